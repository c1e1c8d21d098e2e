/*
 * Turns the dialog_open_box_result layout into an object with typed fields for its two BLTextViews
 * and two RecyclerViews. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and throws if any of them is missing. The fields point
 * into the same tree that getRoot returns, so a caller shows getRoot and then works with the child
 * views through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class DialogOpenBoxResultBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mAgain;

  @NonNull
  public final RecyclerView mFirst;

  @NonNull
  public final BLTextView mGreat;

  @NonNull
  public final RecyclerView mSecond;

  private DialogOpenBoxResultBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView mAgain, @NonNull RecyclerView mFirst, @NonNull BLTextView mGreat,
      @NonNull RecyclerView mSecond) {
    this.rootView = rootView;
    this.mAgain = mAgain;
    this.mFirst = mFirst;
    this.mGreat = mGreat;
    this.mSecond = mSecond;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters, and the addView below
    // attaches the root only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_box_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBoxResultBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    // The checks run in a fixed order, so if both mAgain and mSecond are missing, the message
    // names only mAgain.
    missingId: {
      id = R.id.mAgain;
      BLTextView mAgain = ViewBindings.findChildViewById(rootView, id);
      if (mAgain == null) {
        break missingId;
      }

      id = R.id.mFirst;
      RecyclerView mFirst = ViewBindings.findChildViewById(rootView, id);
      if (mFirst == null) {
        break missingId;
      }

      id = R.id.mGreat;
      BLTextView mGreat = ViewBindings.findChildViewById(rootView, id);
      if (mGreat == null) {
        break missingId;
      }

      id = R.id.mSecond;
      RecyclerView mSecond = ViewBindings.findChildViewById(rootView, id);
      if (mSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is the layout's own
      // BLConstraintLayout root.
      return new DialogOpenBoxResultBinding((BLConstraintLayout) rootView, mAgain, mFirst, mGreat,
          mSecond);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
