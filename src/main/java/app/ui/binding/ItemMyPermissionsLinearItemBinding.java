/*
 * Binds the item_my_permissions_linear_item layout: a BLConstraintLayout root holding an arrow
 * icon, an icon and a title. inflate creates the tree and hands its root to bind. bind checks the
 * three children in order and reuses the root as mLayout. A missing child throws a
 * NullPointerException instead of producing a binding with null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class ItemMyPermissionsLinearItemBinding implements ViewBinding {
  /**
   * The same object is also exposed as mLayout, since bind passes the root for both.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mArrowIcon;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemMyPermissionsLinearItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mArrowIcon, @NonNull AppCompatImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mArrowIcon = mArrowIcon;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPermissionsLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPermissionsLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here; attaching is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_permissions_linear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPermissionsLinearItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Because mArrowIcon is searched first, a layout missing both icons reports mArrowIcon. If
    // both icons are found but the title is absent, id ends as R.id.mTitle.
    missingId: {
      id = R.id.mArrowIcon;
      AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (mArrowIcon == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // No lookup is needed for mLayout; the cast fails with ClassCastException if the root is not
      // a BLConstraintLayout, before mTitle is checked.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as mLayout, so both fields refer to one view.
      return new ItemMyPermissionsLinearItemBinding((BLConstraintLayout) rootView, mArrowIcon, mIcon,
          mLayout, mTitle);
    }
    // Only a break reaches here, so id is always the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
