/*
 * Wraps the view inflated from R.layout.item_group_member_apply and keeps its child widgets in
 * final public fields, so callers reach them without repeated lookups. Both inflate overloads
 * create the root and pass it to bind. bind finds each child by id and hands them all to the
 * private constructor. bind can also be called on a root that was inflated elsewhere. A missing
 * child stops construction with a NullPointerException naming its id, so a binding made by bind
 * holds no null child field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemGroupMemberApplyBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final PiuPrimaryButton mAgree;

  public final BaseUserAvatarView mAvatar;

  public final SeeTagCountryLayout mCountry;

  public final BLTextView mIgnore;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by id lookup.
   */
  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  public final ConstraintLayout mOperate;

  private ItemGroupMemberApplyBinding(BLConstraintLayout rootView, PiuPrimaryButton mAgree,
      BaseUserAvatarView mAvatar, SeeTagCountryLayout mCountry, BLTextView mIgnore,
      BLConstraintLayout mLayout, SeeTagLevelLayout mLevel, BLTextView mNickname,
      ConstraintLayout mOperate) {
    this.rootView = rootView;
    this.mAgree = mAgree;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mIgnore = mIgnore;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mOperate = mOperate;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in a fixed order, and the search stops at the first one not found; if
   * both mAvatar and mNickname are absent, only mAvatar is reported.
   */
  public static ItemGroupMemberApplyBinding bind(View rootView) {
    // id holds the last id looked up, so the exception below names the missing view.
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

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mIgnore;
      BLTextView mIgnore = ViewBindings.findChildViewById(rootView, id);
      if (mIgnore == null) {
        break missingId;
      }

      // No id is assigned for this step, so id still holds R.id.mIgnore; a root of another class
      // fails here with ClassCastException rather than the missing-view error.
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

      return new ItemGroupMemberApplyBinding((BLConstraintLayout) rootView, mAgree, mAvatar,
          mCountry, mIgnore, mLayout, mLevel, mNickname, mOperate);
    }
    // Reached only through a break; for example, with mCountry absent after mAgree and mAvatar
    // were found, id is R.id.mCountry and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemGroupMemberApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupMemberApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_group_member_apply, parent, false);
    // The root is attached by hand; with attachToParent true and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
