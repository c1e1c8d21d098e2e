/*
 * Binds the dialog_room_open_red_envelope layout's five required child views into typed fields of
 * an immutable instance. inflate creates the tree and hands its root to bind. bind either returns
 * the complete binding or throws a NullPointerException naming the first id it could not find.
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
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class RoomOpenRedEnvelopeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final BLConstraintLayout mFollowLayout;

  public final BLView mOpen;

  public final AppCompatTextView mTips;

  public final MarqueeTextView mTitle;

  private RoomOpenRedEnvelopeBinding(ConstraintLayout rootView, BaseUserAvatarView mAvatar,
      BLConstraintLayout mFollowLayout, BLView mOpen, AppCompatTextView mTips,
      MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mFollowLayout = mFollowLayout;
    this.mOpen = mOpen;
    this.mTips = mTips;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomOpenRedEnvelopeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomOpenRedEnvelopeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root. When attachToParent is
    // true, the root is added to parent explicitly, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_room_open_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomOpenRedEnvelopeBinding bind(View rootView) {
    int id;
    // Each null lookup exits this block with id still set to the missing view's id; falling
    // through to the return means all five were found.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mFollowLayout;
      BLConstraintLayout mFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFollowLayout == null) {
        break missingId;
      }

      id = R.id.mOpen;
      BLView mOpen = ViewBindings.findChildViewById(rootView, id);
      if (mOpen == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RoomOpenRedEnvelopeBinding((ConstraintLayout) rootView, mAvatar, mFollowLayout,
          mOpen, mTips, mTitle);
    }
    // For example, a missing mOpen gives a message ending in package:id/mOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
