/*
 * Gives typed access to the views of the account-bind screen layout. Either inflate overload
 * builds the tree from R.layout.activity_account_bind and passes its root to bind, which may also
 * be called alone on a tree inflated elsewhere. bind finds each child once and keeps it in a final
 * field, and throws with the resource name of the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class AccountBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLTextView mDestroy;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  private AccountBindBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull BLTextView mDestroy, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mDestroy = mDestroy;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, and bind
    // needs the root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order. If mDestroy and mTitle are both absent, id still holds
      // R.id.mDestroy at the break, and that name is reported.
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mDestroy;
      BLTextView mDestroy = ViewBindings.findChildViewById(rootView, id);
      if (mDestroy == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // four children are present.
      return new AccountBindBinding((ConstraintLayout) rootView, mBack, mDestroy, mRecyclerView,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
