/*
 * Binds the item_group_member_manage layout, a member row with avatar, nickname, user code,
 * country and level tags, a role badge, and add and remove controls. inflate creates the row and
 * passes it to bind. bind resolves eleven children by id, exposes the root a second time as
 * mLayout, and returns a holder whose fields never change.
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
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class GroupMemberManageItemBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BLTextView mAdd;

  public final BaseUserAvatarView mAvatar;

  public final SeeTagCountryLayout mCountry;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  public final ConstraintLayout mOperate;

  public final BLTextView mRemove;

  public final BLConstraintLayout mRole;

  public final BLView mRoleBg;

  public final BLTextView mRoleTips;

  public final AppCompatTextView mUserCode;

  private GroupMemberManageItemBinding(BLConstraintLayout rootView, BLTextView mAdd,
      BaseUserAvatarView mAvatar, SeeTagCountryLayout mCountry, BLConstraintLayout mLayout,
      SeeTagLevelLayout mLevel, BLTextView mNickname, ConstraintLayout mOperate,
      BLTextView mRemove, BLConstraintLayout mRole, BLView mRoleBg, BLTextView mRoleTips,
      AppCompatTextView mUserCode) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mOperate = mOperate;
    this.mRemove = mRemove;
    this.mRole = mRole;
    this.mRoleBg = mRoleBg;
    this.mRoleTips = mRoleTips;
    this.mUserCode = mUserCode;
  }

  /**
   * Lookups run in declaration order and stop at the first null, leaving id on that child's
   * identifier. For example, if mRole is missing, the seven earlier lookups succeed, the later
   * ones are never run, and the thrown message names id/mRole. Because id is reassigned before
   * each lookup, the message never names a view that was found.
   */
  public static GroupMemberManageItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mAdd;
      BLTextView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      // The root cast sits between the lookups and reassigns no id. A root of the wrong type
      // therefore throws ClassCastException only after mAdd, mAvatar and mCountry were found.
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

      id = R.id.mRemove;
      BLTextView mRemove = ViewBindings.findChildViewById(rootView, id);
      if (mRemove == null) {
        break missingId;
      }

      id = R.id.mRole;
      BLConstraintLayout mRole = ViewBindings.findChildViewById(rootView, id);
      if (mRole == null) {
        break missingId;
      }

      id = R.id.mRoleBg;
      BLView mRoleBg = ViewBindings.findChildViewById(rootView, id);
      if (mRoleBg == null) {
        break missingId;
      }

      id = R.id.mRoleTips;
      BLTextView mRoleTips = ViewBindings.findChildViewById(rootView, id);
      if (mRoleTips == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      return new GroupMemberManageItemBinding((BLConstraintLayout) rootView, mAdd, mAvatar,
          mCountry, mLayout, mLevel, mNickname, mOperate, mRemove, mRole, mRoleBg, mRoleTips,
          mUserCode);
    }
    // Reached only through a break. getResourceName yields the package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GroupMemberManageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GroupMemberManageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is attached only by the addView below. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_group_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }
}
