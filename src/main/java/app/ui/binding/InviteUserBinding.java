/*
 * Binds the include_invite_user layout: an avatar, four PiuInviteDescLayout rows, three
 * MarqueeTextView views, two ProgressBar views, two AppCompatTextView labels, a level image and a
 * share button, under a BLConstraintLayout root. Both inflate overloads produce the view tree and
 * pass it to bind. bind looks up the fourteen children one after another by id and builds the
 * holder only if all are found. Otherwise it throws a NullPointerException naming the first id it
 * missed. Several fields share a type, so a mixed-up id in the layout still binds but shows data
 * in the wrong view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.modules.invite.widget.PiuInviteDescLayout;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class InviteUserBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final PiuInviteDescLayout mIncomeLastMonth;

  @NonNull
  public final PiuInviteDescLayout mIncomeMonth;

  @NonNull
  public final PiuInviteDescLayout mIncomeToday;

  @NonNull
  public final PiuInviteDescLayout mIncomeYesterday;

  @NonNull
  public final MarqueeTextView mInviteCode;

  @NonNull
  public final ProgressBar mLeftProgress;

  @NonNull
  public final AppCompatTextView mLeftText;

  @NonNull
  public final MarqueeTextView mLeftTip;

  @NonNull
  public final PiuImageView mLevelLayout;

  @NonNull
  public final ProgressBar mRightProgress;

  @NonNull
  public final AppCompatTextView mRightText;

  @NonNull
  public final MarqueeTextView mRightTip;

  @NonNull
  public final PiuPrimaryButton mShare;

  /**
   * Private so that bind is the only way to create a holder; it takes the root and the fourteen
   * children in declaration order, and each field is set once.
   */
  private InviteUserBinding(@NonNull BLConstraintLayout rootView, @NonNull BaseUserAvatarView mAvatar,
      @NonNull PiuInviteDescLayout mIncomeLastMonth, @NonNull PiuInviteDescLayout mIncomeMonth,
      @NonNull PiuInviteDescLayout mIncomeToday, @NonNull PiuInviteDescLayout mIncomeYesterday,
      @NonNull MarqueeTextView mInviteCode, @NonNull ProgressBar mLeftProgress,
      @NonNull AppCompatTextView mLeftText, @NonNull MarqueeTextView mLeftTip,
      @NonNull PiuImageView mLevelLayout, @NonNull ProgressBar mRightProgress,
      @NonNull AppCompatTextView mRightText, @NonNull MarqueeTextView mRightTip,
      @NonNull PiuPrimaryButton mShare) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mIncomeLastMonth = mIncomeLastMonth;
    this.mIncomeMonth = mIncomeMonth;
    this.mIncomeToday = mIncomeToday;
    this.mIncomeYesterday = mIncomeYesterday;
    this.mInviteCode = mInviteCode;
    this.mLeftProgress = mLeftProgress;
    this.mLeftText = mLeftText;
    this.mLeftTip = mLeftTip;
    this.mLevelLayout = mLevelLayout;
    this.mRightProgress = mRightProgress;
    this.mRightText = mRightText;
    this.mRightTip = mRightTip;
    this.mShare = mShare;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root is always returned rather
    // than the parent. Attaching happens through the addView below, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in the order the fields are declared. The first one returning null
    // breaks out, skipping the rest and the constructor.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mIncomeLastMonth;
      PiuInviteDescLayout mIncomeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeLastMonth == null) {
        break missingId;
      }

      id = R.id.mIncomeMonth;
      PiuInviteDescLayout mIncomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeMonth == null) {
        break missingId;
      }

      id = R.id.mIncomeToday;
      PiuInviteDescLayout mIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeToday == null) {
        break missingId;
      }

      id = R.id.mIncomeYesterday;
      PiuInviteDescLayout mIncomeYesterday = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeYesterday == null) {
        break missingId;
      }

      id = R.id.mInviteCode;
      MarqueeTextView mInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mInviteCode == null) {
        break missingId;
      }

      // The left and right sides each use a ProgressBar, an AppCompatTextView and a
      // MarqueeTextView. Only the ids distinguish the two sets.
      id = R.id.mLeftProgress;
      ProgressBar mLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (mLeftProgress == null) {
        break missingId;
      }

      id = R.id.mLeftText;
      AppCompatTextView mLeftText = ViewBindings.findChildViewById(rootView, id);
      if (mLeftText == null) {
        break missingId;
      }

      id = R.id.mLeftTip;
      MarqueeTextView mLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTip == null) {
        break missingId;
      }

      id = R.id.mLevelLayout;
      PiuImageView mLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLevelLayout == null) {
        break missingId;
      }

      id = R.id.mRightProgress;
      ProgressBar mRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (mRightProgress == null) {
        break missingId;
      }

      id = R.id.mRightText;
      AppCompatTextView mRightText = ViewBindings.findChildViewById(rootView, id);
      if (mRightText == null) {
        break missingId;
      }

      id = R.id.mRightTip;
      MarqueeTextView mRightTip = ViewBindings.findChildViewById(rootView, id);
      if (mRightTip == null) {
        break missingId;
      }

      id = R.id.mShare;
      PiuPrimaryButton mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above was checked. The cast needs the
      // layout root to be a BLConstraintLayout, or it throws ClassCastException.
      return new InviteUserBinding((BLConstraintLayout) rootView, mAvatar, mIncomeLastMonth,
          mIncomeMonth, mIncomeToday, mIncomeYesterday, mInviteCode, mLeftProgress, mLeftText,
          mLeftTip, mLevelLayout, mRightProgress, mRightText, mRightTip, mShare);
    }
    // id holds only the first missing lookup. If both mLeftTip and mShare are absent, the message
    // names mLeftTip, since the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
