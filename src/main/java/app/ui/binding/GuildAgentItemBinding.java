/*
 * Holds typed references to the views of the item_guild_agent layout so that callers can fill them
 * without looking each one up again. The inflate overloads build the layout and pass its root to
 * bind. bind finds every required child by id and hands them all to the private constructor, which
 * makes bind the only way to create an instance. Each field is assigned once and then stays fixed,
 * so one binding is tied to one inflated view tree. If the layout lacks any expected child, bind
 * throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class GuildAgentItemBinding implements ViewBinding {
  /**
   * getRoot exposes this field; it stays private so that callers reach the tree only through that
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child references are final and non-null because bind refuses to construct the
   * binding when any one of them is missing, so callers need no null checks.
   */
  @NonNull
  public final AppCompatTextView mAmount;

  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final AppCompatTextView mCommission;

  @NonNull
  public final LinearLayoutCompat mCommissionLayout;

  @NonNull
  public final BLTextView mCommissionRate;

  @NonNull
  public final BLTextView mJoinTime;

  @NonNull
  public final PiuPrimaryButton mLevel;

  @NonNull
  public final BLTextView mMemberCount;

  @NonNull
  public final MarqueeTextView mNickname;

  @NonNull
  public final LinearLayoutCompat mPerformanceLayout;

  @NonNull
  public final BLTextView mUsercode;

  /**
   * The constructor is private, so every instance comes out of bind with all eleven children
   * already resolved.
   */
  private GuildAgentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAmount, @NonNull PiuCircleImageView mAvatar,
      @NonNull AppCompatTextView mCommission,
      @NonNull LinearLayoutCompat mCommissionLayout, @NonNull BLTextView mCommissionRate,
      @NonNull BLTextView mJoinTime, @NonNull PiuPrimaryButton mLevel,
      @NonNull BLTextView mMemberCount, @NonNull MarqueeTextView mNickname,
      @NonNull LinearLayoutCompat mPerformanceLayout, @NonNull BLTextView mUsercode) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAvatar = mAvatar;
    this.mCommission = mCommission;
    this.mCommissionLayout = mCommissionLayout;
    this.mCommissionRate = mCommissionRate;
    this.mJoinTime = mJoinTime;
    this.mLevel = mLevel;
    this.mMemberCount = mMemberCount;
    this.mNickname = mNickname;
    this.mPerformanceLayout = mPerformanceLayout;
    this.mUsercode = mUsercode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root cannot be attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it still shapes the root's layout
    // params, while the attach decision is left to the check below.
    View root = inflater.inflate(R.layout.item_guild_agent, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildAgentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups run in this fixed order and stop at the first miss, so the error names only the
    // first absent id. id always holds the id that was tried last.
    missingId: {
      id = R.id.mAmount;
      // Each lookup searches the root's descendants. A view with the right id but the wrong class
      // fails with ClassCastException on assignment, not with the missing-view error.
      AppCompatTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCommission;
      AppCompatTextView mCommission = ViewBindings.findChildViewById(rootView, id);
      if (mCommission == null) {
        break missingId;
      }

      id = R.id.mCommissionLayout;
      LinearLayoutCompat mCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCommissionLayout == null) {
        break missingId;
      }

      id = R.id.mCommissionRate;
      BLTextView mCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (mCommissionRate == null) {
        break missingId;
      }

      id = R.id.mJoinTime;
      BLTextView mJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (mJoinTime == null) {
        break missingId;
      }

      id = R.id.mLevel;
      PiuPrimaryButton mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mMemberCount;
      BLTextView mMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (mMemberCount == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPerformanceLayout;
      LinearLayoutCompat mPerformanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPerformanceLayout == null) {
        break missingId;
      }

      id = R.id.mUsercode;
      BLTextView mUsercode = ViewBindings.findChildViewById(rootView, id);
      if (mUsercode == null) {
        break missingId;
      }

      // This line is reached only when all eleven children were found. The root cast is the last
      // check and throws ClassCastException if the root is not a ConstraintLayout.
      return new GuildAgentItemBinding((ConstraintLayout) rootView, mAmount, mAvatar, mCommission,
          mCommissionLayout, mCommissionRate, mJoinTime, mLevel, mMemberCount, mNickname,
          mPerformanceLayout, mUsercode);
    }
    // For example, if mCommission is absent, id still holds R.id.mCommission. getResourceName
    // turns it into the full name ending in id/mCommission, and the message is the prefix followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
