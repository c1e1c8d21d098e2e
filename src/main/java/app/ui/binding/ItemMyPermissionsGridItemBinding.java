/*
 * Gives typed access to the four views of one permissions grid item: a BLView named mCount, an
 * image, a BLConstraintLayout and a title text. The inflate overloads inflate
 * item_my_permissions_grid_item and pass its root to bind. bind looks up each id and either
 * returns a binding or throws an exception naming the first id it could not find.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

public final class ItemMyPermissionsGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView mCount;

  @NonNull
  public final AppCompatImageView mIcon;

  /**
   * Inner container found by id; the outer view is rootView, which getRoot returns.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemMyPermissionsGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView mCount, @NonNull AppCompatImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCount = mCount;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPermissionsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the item view starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPermissionsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is attached by addView below when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_permissions_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPermissionsGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mCount, mIcon, mLayout, mTitle, and id is set before each one, so
    // the thrown message names the first absent view.
    missingId: {
      id = R.id.mCount;
      BLView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; after this the four
      // fields are fixed for the binding's lifetime.
      return new ItemMyPermissionsGridItemBinding((ConstraintLayout) rootView, mCount, mIcon,
          mLayout, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
