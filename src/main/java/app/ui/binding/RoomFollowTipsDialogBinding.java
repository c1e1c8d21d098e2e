/*
 * Binds a dialog rooted in a BLConstraintLayout to an avatar view, a close icon, two text buttons
 * and a tips text. Both inflate overloads delegate to bind. bind resolves the five children in a
 * fixed order and constructs the binding only if all of them exist, otherwise throwing with the
 * name of the first missing id.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class RoomFollowTipsDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mClose;

  @NonNull
  public final BLTextView mFollow;

  @NonNull
  public final BLTextView mLeave;

  @NonNull
  public final AppCompatTextView mTips;

  /**
   * Stores the references unchanged; the private access leaves bind, with its null checks, as the
   * only way to create an instance.
   */
  private RoomFollowTipsDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatImageView mClose,
      @NonNull BLTextView mFollow, @NonNull BLTextView mLeave, @NonNull AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mClose = mClose;
    this.mFollow = mFollow;
    this.mLeave = mLeave;
    this.mTips = mTips;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFollowTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent is used, so no layout params are derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFollowTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that attaching happens only through the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_follow_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFollowTipsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first null result exits this block with id unchanged. Example: if mFollow is missing, id
    // still holds the mFollow id, and mLeave and mTips are never looked up.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mClose;
      AppCompatImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mFollow;
      BLTextView mFollow = ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      id = R.id.mLeave;
      BLTextView mLeave = ViewBindings.findChildViewById(rootView, id);
      if (mLeave == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      // The root passed to bind must be a BLConstraintLayout; otherwise this cast throws even
      // though every child was found.
      return new RoomFollowTipsDialogBinding((BLConstraintLayout) rootView, mAvatar, mClose,
          mFollow, mLeave, mTips);
    }
    // The message carries the full package:type/entry resource name, not the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
