/*
 * Holds the item_cp_relation layout's ConstraintLayout root and its single BLTextView, mTitle.
 * Both inflate overloads end in bind. bind requires mTitle under the root and throws a
 * NullPointerException naming it when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemCpRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mTitle;

  private ItemCpRelationBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mTitle) {
    this.rootView = rootView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the XML layout_ attributes take effect without
    // attaching, so the returned view is this item's own root. The optional addView follows.
    View root = inflater.inflate(R.layout.item_cp_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpRelationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // With only one lookup, a failure always reports mTitle.
    missingId: {
      id = R.id.mTitle;
      BLTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast only after mTitle is found. A root of another class throws
      // ClassCastException here.
      return new ItemCpRelationBinding((ConstraintLayout) rootView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
