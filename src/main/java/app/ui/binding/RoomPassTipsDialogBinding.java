/*
 * Wraps the dialog_room_pass_tips layout: a root ConstraintLayout with two required children, the
 * image mIcon and the text mTips. inflate creates the tree and hands it to bind, which resolves
 * both children before calling the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

public final class RoomPassTipsDialogBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mIcon;

  public final AppCompatTextView mTips;

  private RoomPassTipsDialogBinding(ConstraintLayout rootView, AppCompatImageView mIcon,
      AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mTips = mTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomPassTipsDialogBinding bind(View rootView) {
    int id;
    // mIcon is looked up first, so if both children are absent the exception reports mIcon. id
    // always holds the last id tried when the block is left.
    missingId: {
      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      return new RoomPassTipsDialogBinding((ConstraintLayout) rootView, mIcon, mTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the root, and the
   * caller decides where the returned root goes.
   */
  public static RoomPassTipsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomPassTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_pass_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
