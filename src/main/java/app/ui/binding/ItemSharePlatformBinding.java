/*
 * Wraps the item_share_platform layout in a holder with an icon and a title, both found by id,
 * plus the BLConstraintLayout root, which is exposed a second time as mLayout. An inflate overload
 * creates the tree and passes it to bind. bind checks the two children and returns an instance
 * only when both exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class ItemSharePlatformBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final AppCompatImageView mIcon;

  /**
   * This is the same object as the root: bind passes rootView for this field instead of looking it
   * up by id.
   */
  public final BLConstraintLayout mLayout;

  public final AppCompatTextView mTitle;

  private ItemSharePlatformBinding(BLConstraintLayout rootView, AppCompatImageView mIcon,
      BLConstraintLayout mLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSharePlatformBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemSharePlatformBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView performs the attaching and
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSharePlatformBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // The root needs no lookup or null check. The cast runs before the mTitle check, so a root
      // of the wrong type throws a ClassCastException before a missing title is reported.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemSharePlatformBinding((BLConstraintLayout) rootView, mIcon, mLayout, mTitle);
    }
    // The id always belongs to mIcon or mTitle here, because the mLayout step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
