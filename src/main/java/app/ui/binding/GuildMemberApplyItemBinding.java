/*
 * Binds one item_guild_member_apply view tree: avatar, nickname, level tag, two description texts
 * and an operate container with agree and reject controls. Both inflate overloads build the tree
 * and route its root through bind. bind resolves each child by id in a fixed order and throws on
 * the first one that is missing. Unlike the other fields, mLayout is not looked up: it is the root
 * view itself, so mLayout and getRoot() refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class GuildMemberApplyItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mAgree;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final ConstraintLayout mOperate;

  @NonNull
  public final BLTextView mReject;

  @NonNull
  public final BLTextView mSubDesc;

  private GuildMemberApplyItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuPrimaryButton mAgree, @NonNull BaseUserAvatarView mAvatar,
      @NonNull AppCompatTextView mDesc, @NonNull BLConstraintLayout mLayout,
      @NonNull SeeTagLevelLayout mLevel, @NonNull BLTextView mNickname,
      @NonNull ConstraintLayout mOperate, @NonNull BLTextView mReject,
      @NonNull BLTextView mSubDesc) {
    this.rootView = rootView;
    this.mAgree = mAgree;
    this.mAvatar = mAvatar;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mOperate = mOperate;
    this.mReject = mReject;
    this.mSubDesc = mSubDesc;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildMemberApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMemberApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for that
    // parent, and it still returns the row's own root for bind.
    View root = inflater.inflate(R.layout.item_guild_member_apply, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMemberApplyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mAgree;
      PiuPrimaryButton mAgree = ViewBindings.findChildViewById(rootView, id);
      if (mAgree == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // The root is reused as mLayout instead of being searched for. id is not updated here, so
      // this step can never be the one named in the missing-view message. A root of another type
      // throws ClassCastException at this point, before mLevel and the later children are checked.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOperate;
      ConstraintLayout mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mReject;
      BLTextView mReject = ViewBindings.findChildViewById(rootView, id);
      if (mReject == null) {
        break missingId;
      }

      id = R.id.mSubDesc;
      BLTextView mSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (mSubDesc == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field; it is the same instance already
      // stored in mLayout.
      return new GuildMemberApplyItemBinding((BLConstraintLayout) rootView, mAgree, mAvatar, mDesc,
          mLayout, mLevel, mNickname, mOperate, mReject, mSubDesc);
    }
    // Example: if mAgree through mNickname resolve but mOperate does not, id holds R.id.mOperate
    // and the message names mOperate. mLayout can never appear here because it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
