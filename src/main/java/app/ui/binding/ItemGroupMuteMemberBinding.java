/*
 * Binds the view from R.layout.item_group_mute_member and holds its children in final public
 * fields. inflate creates the root and can attach it to a parent; it then delegates to bind. bind
 * resolves children one by one and constructs the binding only once all are found. The field set
 * matches ItemGroupMemberBinding plus mSelectedIcon, which is also required. Any missing child
 * ends bind with a NullPointerException naming the first unresolved id.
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
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemGroupMuteMemberBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final SeeTagCountryLayout mCountry;

  /**
   * Holds the root itself, cast in bind, so it is the same object that getRoot returns.
   */
  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  public final BLConstraintLayout mRole;

  public final BLView mRoleBg;

  public final BLTextView mRoleTips;

  /**
   * Required like every other child: a layout without R.id.mSelectedIcon cannot be bound by this
   * class.
   */
  public final AppCompatImageView mSelectedIcon;

  public final AppCompatTextView mUserCode;

  private ItemGroupMuteMemberBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      SeeTagCountryLayout mCountry, BLConstraintLayout mLayout, SeeTagLevelLayout mLevel,
      BLTextView mNickname, BLConstraintLayout mRole, BLView mRoleBg, BLTextView mRoleTips,
      AppCompatImageView mSelectedIcon, AppCompatTextView mUserCode) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mRole = mRole;
    this.mRoleBg = mRoleBg;
    this.mRoleTips = mRoleTips;
    this.mSelectedIcon = mSelectedIcon;
    this.mUserCode = mUserCode;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGroupMuteMemberBinding inflate(LayoutInflater inflater) {
    // Neither a parent nor attachment, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  public static ItemGroupMuteMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root, which bind casts;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.item_group_mute_member, parent, false);
    // Attachment happens after inflation; this branch throws if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView by id in a fixed sequence and breaks out of the labeled
   * block at the first null; for example, if only mSelectedIcon is absent, the eight earlier
   * lookups succeed and id ends as R.id.mSelectedIcon.
   */
  public static ItemGroupMuteMemberBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      // No lookup and no id update here; a root that is not a BLConstraintLayout throws
      // ClassCastException.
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

      id = R.id.mSelectedIcon;
      AppCompatImageView mSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedIcon == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      return new ItemGroupMuteMemberBinding((BLConstraintLayout) rootView, mAvatar, mCountry, mLayout,
          mLevel, mNickname, mRole, mRoleBg, mRoleTips, mSelectedIcon, mUserCode);
    }
    // Turns the numeric id left by the failed step into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
