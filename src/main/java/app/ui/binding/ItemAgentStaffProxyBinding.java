/*
 * Binds an item_agent_staff_proxy row and exposes nine typed child views under a ConstraintLayout
 * root: add and delete images, avatar, badge, country tag, diamond text, nickname, an inner
 * operate layout and a title. inflate inflates the layout and passes the root to bind. bind
 * resolves the children one id at a time and fails on the first absent id. Unlike most
 * neighbouring bindings, this one implements ViewBinding directly and has no nullness annotations.
 * Even so, bind never passes a null view to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class ItemAgentStaffProxyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself, cast in bind.
   */
  private final ConstraintLayout rootView;

  public final BLImageView mAdd;

  public final PiuCircleImageView mAvatar;

  public final BLView mBadge;

  public final SeeTagCountryLayout mCountry;

  public final BLImageView mDel;

  public final AppCompatTextView mDiamond;

  public final MarqueeTextView mNickname;

  /**
   * Unlike mLayout in some sibling bindings, this is a separate child found by id under the root,
   * not the root itself.
   */
  public final ConstraintLayout mOperateLayout;

  public final AppCompatTextView mTitle;

  private ItemAgentStaffProxyBinding(ConstraintLayout rootView, BLImageView mAdd,
      PiuCircleImageView mAvatar, BLView mBadge, SeeTagCountryLayout mCountry, BLImageView mDel,
      AppCompatTextView mDiamond, MarqueeTextView mNickname, ConstraintLayout mOperateLayout,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mAvatar = mAvatar;
    this.mBadge = mBadge;
    this.mCountry = mCountry;
    this.mDel = mDel;
    this.mDiamond = mDiamond;
    this.mNickname = mNickname;
    this.mOperateLayout = mOperateLayout;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is not attached.
   */
  public static ItemAgentStaffProxyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAgentStaffProxyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach off lets the inflater build layout params that suit parent; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_agent_staff_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nine ids in the order of the fields. id is overwritten before each lookup, so when a
   * lookup returns null it names that view. Once all nine are found, the root is cast and the
   * binding is built.
   */
  public static ItemAgentStaffProxyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mAdd;
      BLImageView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBadge;
      BLView mBadge = ViewBindings.findChildViewById(rootView, id);
      if (mBadge == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mDel;
      BLImageView mDel = ViewBindings.findChildViewById(rootView, id);
      if (mDel == null) {
        break missingId;
      }

      id = R.id.mDiamond;
      AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; the
      // argument order must match the constructor's parameter order.
      return new ItemAgentStaffProxyBinding((ConstraintLayout) rootView, mAdd, mAvatar, mBadge,
          mCountry, mDel, mDiamond, mNickname, mOperateLayout, mTitle);
    }
    // Example: a layout without mDiamond and mTitle fails here naming mDiamond, since later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
