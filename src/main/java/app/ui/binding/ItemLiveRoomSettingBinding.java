/*
 * Binds the item_live_room_setting layout: a ConstraintLayout root holding the description, icon
 * and title views. inflate creates the tree and passes its root to bind. bind finds each child in
 * order, reuses the root as mLayout, and builds the instance only if nothing is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class ItemLiveRoomSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mDesc;

  public final AppCompatImageView mIcon;

  public final ConstraintLayout mLayout;

  public final AppCompatTextView mTitle;

  private ItemLiveRoomSettingBinding(ConstraintLayout rootView, AppCompatTextView mDesc,
      AppCompatImageView mIcon, ConstraintLayout mLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLiveRoomSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLiveRoomSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLiveRoomSettingBinding bind(View rootView) {
    // id keeps the view being looked up, so the error names the first missing one.
    int id;
    // Order is mDesc, mIcon, mTitle. For example, if mDesc and mIcon are found but mTitle is
    // absent, the break fires with id equal to R.id.mTitle, and the message names mTitle.
    missingId: {
      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // mLayout is the root, not a child, so it has no null check. The cast throws if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemLiveRoomSettingBinding((ConstraintLayout) rootView, mDesc, mIcon, mLayout, mTitle);
    }
    // The resource name of the failed id makes the exception point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
