/*
 * Inflates or binds the system message item with an image and holds its circular avatar, content
 * text, content layout, creation time, image and title. The inflate overloads create the view and
 * pass it to bind. bind looks up the six children in a fixed order and throws on the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemSystemMessageImageBinding implements ViewBinding {
  /**
   * The root is a plain ConstraintLayout. mContentLayout, a BLConstraintLayout, is a separate
   * child inside it.
   */
  private final ConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final AppCompatTextView mContent;

  public final BLConstraintLayout mContentLayout;

  public final AppCompatTextView mCreateAt;

  public final PiuImageView mImage;

  public final AppCompatTextView mTitle;

  private ItemSystemMessageImageBinding(ConstraintLayout rootView,
      PiuCircleImageView mAvatar, AppCompatTextView mContent, BLConstraintLayout mContentLayout,
      AppCompatTextView mCreateAt, PiuImageView mImage, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mCreateAt = mCreateAt;
    this.mImage = mImage;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSystemMessageImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSystemMessageImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the item the parent's layout params. The view is then
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSystemMessageImageBinding bind(View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    missingId: {
      // Order decides the message. If mCreateAt and mImage are both absent, mCreateAt is reported
      // because it is checked first.
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      BLConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemSystemMessageImageBinding((ConstraintLayout) rootView, mAvatar, mContent,
          mContentLayout, mCreateAt, mImage, mTitle);
    }
    // id holds the id of the view that broke out of the block. The resulting text reads Missing
    // required view with ID: followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
