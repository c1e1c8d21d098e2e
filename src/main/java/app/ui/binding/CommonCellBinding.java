/*
 * Binds the item_common_cell layout. inflate creates the view tree, and bind either resolves its
 * children into final fields or throws naming the first absent id. Four children are found by id,
 * while mLayout is the root view itself, so mLayout and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class CommonCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mArrow;

  public final AppCompatTextView mDesc;

  public final ConstraintLayout mLayout;

  public final ConstraintLayout mOperateLayout;

  public final AppCompatTextView mTitle;

  private CommonCellBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mArrow,
      @NonNull AppCompatTextView mDesc, @NonNull ConstraintLayout mLayout,
      @NonNull ConstraintLayout mOperateLayout, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mArrow = mArrow;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mOperateLayout = mOperateLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only by the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCellBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Lookup order decides the error. If mDesc and mTitle are both absent, mDesc is checked first
    // and named.
    missingId: {
      id = R.id.mArrow;
      AppCompatImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id would never match.
      // mLayout is therefore taken from the root by cast, and it can never be the missing view. A
      // root that is not a ConstraintLayout fails here, before mOperateLayout is looked up.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView and mLayout receive the same object; both casts are to ConstraintLayout.
      return new CommonCellBinding((ConstraintLayout) rootView, mArrow, mDesc, mLayout,
          mOperateLayout, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
