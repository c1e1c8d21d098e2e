/*
 * Wraps an inflated item_agent_staff_del layout and exposes its root ConstraintLayout and eight
 * named child views as public final fields. The static inflate methods build the view tree from
 * the layout resource and pass it to bind. bind looks up each child by id and fails on the first
 * one that is absent. The constructor is private, so bind is the only way to get an instance, and
 * every field is set once there and never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class AgentStaffDelItemBinding implements RootProvider {
  /**
   * Held privately and returned through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final BLView mBadge;

  public final SeeTagCountryLayout mCountry;

  public final BLImageView mDel;

  public final AppCompatTextView mDiamond;

  public final MarqueeTextView mNickname;

  public final ConstraintLayout mOperateLayout;

  public final AppCompatTextView mTitle;

  private AgentStaffDelItemBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
      BLView mBadge, SeeTagCountryLayout mCountry, BLImageView mDel, AppCompatTextView mDiamond,
      MarqueeTextView mNickname, ConstraintLayout mOperateLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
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
   * Accepts a view that is already inflated. rootView must be a ConstraintLayout, or the cast at
   * the end throws ClassCastException after all eight lookups have succeeded.
   */
  public static AgentStaffDelItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. The
    // exception below therefore names only the first missing view, in the order listed.
    missingId: {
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

      return new AgentStaffDelItemBinding((ConstraintLayout) rootView, mAvatar, mBadge, mCountry,
          mDel, mDiamond, mNickname, mOperateLayout, mTitle);
    }
    // If only mTitle were absent, the message would read like Missing required view with ID:
    // com.calmedor.live:id/mTitle, because getResourceName returns the package, type and entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AgentStaffDelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AgentStaffDelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; parent only lets it build layout parameters for the root,
    // and the caller's flag decides whether addView runs. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_agent_staff_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
