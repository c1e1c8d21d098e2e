/*
 * Binds the item_give_friend layout to typed fields for an avatar, a country tag, a level tag, a
 * nickname, a sex indicator and the root constraint layout, which also serves as mLayout. Both
 * inflate overloads inflate the layout and defer to bind. bind resolves five children in a fixed
 * order and builds the binding only after all succeed. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuSexLayout;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemGiveFriendBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final SeeTagCountryLayout mCountry;

  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  public final PiuSexLayout mSex;

  private ItemGiveFriendBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      SeeTagCountryLayout mCountry, BLConstraintLayout mLayout, SeeTagLevelLayout mLevel,
      BLTextView mNickname, PiuSexLayout mSex) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mSex = mSex;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGiveFriendBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent gives the view no container-based layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ItemGiveFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_give_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiveFriendBinding bind(View rootView) {
    // id keeps the view being looked up, so the error names the first missing one.
    int id;
    // A break from this block skips the constructor. Because of the order, a missing mAvatar is
    // reported even if mSex is also absent.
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

      // The root serves as mLayout, cast rather than looked up, since the child search only covers
      // views below rootView.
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

      id = R.id.mSex;
      PiuSexLayout mSex = ViewBindings.findChildViewById(rootView, id);
      if (mSex == null) {
        break missingId;
      }

      // rootView and mLayout are the same object, and all five looked-up children are non-null
      // here.
      return new ItemGiveFriendBinding((BLConstraintLayout) rootView, mAvatar, mCountry, mLayout,
          mLevel, mNickname, mSex);
    }
    // The numeric id becomes a package:type/name string so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
