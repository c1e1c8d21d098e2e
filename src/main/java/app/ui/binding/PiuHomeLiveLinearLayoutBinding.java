/*
 * Wraps the piu_home_live_linear_layout layout: bind resolves twenty-one child views by id beneath
 * a BLConstraintLayout root, then passes them with the root to a private constructor that stores
 * each in a final field. The inflate methods create the tree and delegate to bind, so views
 * inflated here and views bound from an existing root pass the same checks. Lookups run one after
 * another in the order of the constructor's parameters. The first lookup that returns null ends
 * the block, and the id it was searching for is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class PiuHomeLiveLinearLayoutBinding implements ViewBinding {
  /**
   * Held apart from the public fields and exposed only through getRoot(), which returns it typed
   * as BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLView mBackLayout;

  @NonNull
  public final AppCompatImageView mCharmIcon;

  @NonNull
  public final AppCompatTextView mCharmText;

  @NonNull
  public final BLTextView mCustomerServiceBg;

  @NonNull
  public final BLImageView mCustomerServiceIcon;

  @NonNull
  public final ConstraintLayout mCustomerServiceTips;

  @NonNull
  public final AppCompatImageView mHotIcon;

  @NonNull
  public final AppCompatTextView mHotText;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Unlike the same-named field in the mall and live-user items, this is a child found by id, so
   * it is a different view from the root.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final ConstraintLayout mLivePaymentIcon;

  @NonNull
  public final PiuImageView mLocal;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final PiuImageView mOfficialAnchorLevel;

  @NonNull
  public final BLConstraintLayout mRanking;

  @NonNull
  public final UnifiedSVGAImageView mRoomDecorate;

  @NonNull
  public final BLConstraintLayout mSidolLayout;

  @NonNull
  public final AppCompatImageView mStatusIcon;

  @NonNull
  public final LinearLayoutCompat mTagLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final RelativeLayout mUserList;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the parameters follow the same order as the lookups.
   */
  private PiuHomeLiveLinearLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLView mBackLayout, @NonNull AppCompatImageView mCharmIcon,
      @NonNull AppCompatTextView mCharmText, @NonNull BLTextView mCustomerServiceBg,
      @NonNull BLImageView mCustomerServiceIcon, @NonNull ConstraintLayout mCustomerServiceTips,
      @NonNull AppCompatImageView mHotIcon, @NonNull AppCompatTextView mHotText,
      @NonNull PiuImageView mImage, @NonNull BLConstraintLayout mLayout,
      @NonNull ConstraintLayout mLivePaymentIcon, @NonNull PiuImageView mLocal,
      @NonNull AppCompatTextView mNickname, @NonNull PiuImageView mOfficialAnchorLevel,
      @NonNull BLConstraintLayout mRanking, @NonNull UnifiedSVGAImageView mRoomDecorate,
      @NonNull BLConstraintLayout mSidolLayout, @NonNull AppCompatImageView mStatusIcon,
      @NonNull LinearLayoutCompat mTagLayout, @NonNull AppCompatTextView mTitle,
      @NonNull RelativeLayout mUserList) {
    this.rootView = rootView;
    this.mBackLayout = mBackLayout;
    this.mCharmIcon = mCharmIcon;
    this.mCharmText = mCharmText;
    this.mCustomerServiceBg = mCustomerServiceBg;
    this.mCustomerServiceIcon = mCustomerServiceIcon;
    this.mCustomerServiceTips = mCustomerServiceTips;
    this.mHotIcon = mHotIcon;
    this.mHotText = mHotText;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mLivePaymentIcon = mLivePaymentIcon;
    this.mLocal = mLocal;
    this.mNickname = mNickname;
    this.mOfficialAnchorLevel = mOfficialAnchorLevel;
    this.mRanking = mRanking;
    this.mRoomDecorate = mRoomDecorate;
    this.mSidolLayout = mSidolLayout;
    this.mStatusIcon = mStatusIcon;
    this.mTagLayout = mTagLayout;
    this.mTitle = mTitle;
    this.mUserList = mUserList;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuHomeLiveLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout
    // parameters; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuHomeLiveLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root, which bind needs; with
    // true it would return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.piu_home_live_linear_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when the flag is true. The view is added after the parent's
      // existing children, using the layout parameters set during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiuHomeLiveLinearLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a break leaves it at the failing one. For example,
    // if mRanking is absent, the fourteen lookups before it succeed, id equals R.id.mRanking at
    // the break, and the message names that resource.
    missingId: {
      id = R.id.mBackLayout;
      // findChildViewById searches beneath the root rather than the root itself. Its result is
      // assigned to the declared widget type, so an id that exists on a different view class fails
      // with ClassCastException instead of taking the break.
      BLView mBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBackLayout == null) {
        break missingId;
      }

      id = R.id.mCharmIcon;
      AppCompatImageView mCharmIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCharmIcon == null) {
        break missingId;
      }

      id = R.id.mCharmText;
      AppCompatTextView mCharmText = ViewBindings.findChildViewById(rootView, id);
      if (mCharmText == null) {
        break missingId;
      }

      id = R.id.mCustomerServiceBg;
      BLTextView mCustomerServiceBg = ViewBindings.findChildViewById(rootView, id);
      if (mCustomerServiceBg == null) {
        break missingId;
      }

      id = R.id.mCustomerServiceIcon;
      BLImageView mCustomerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCustomerServiceIcon == null) {
        break missingId;
      }

      id = R.id.mCustomerServiceTips;
      ConstraintLayout mCustomerServiceTips = ViewBindings.findChildViewById(rootView, id);
      if (mCustomerServiceTips == null) {
        break missingId;
      }

      id = R.id.mHotIcon;
      AppCompatImageView mHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (mHotIcon == null) {
        break missingId;
      }

      id = R.id.mHotText;
      AppCompatTextView mHotText = ViewBindings.findChildViewById(rootView, id);
      if (mHotText == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // Searched for like the other views; the root is not matched even if it carries this id,
      // since only its descendants are searched.
      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLivePaymentIcon;
      ConstraintLayout mLivePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLivePaymentIcon == null) {
        break missingId;
      }

      id = R.id.mLocal;
      PiuImageView mLocal = ViewBindings.findChildViewById(rootView, id);
      if (mLocal == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOfficialAnchorLevel;
      PiuImageView mOfficialAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (mOfficialAnchorLevel == null) {
        break missingId;
      }

      id = R.id.mRanking;
      BLConstraintLayout mRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRanking == null) {
        break missingId;
      }

      id = R.id.mRoomDecorate;
      UnifiedSVGAImageView mRoomDecorate = ViewBindings.findChildViewById(rootView, id);
      if (mRoomDecorate == null) {
        break missingId;
      }

      id = R.id.mSidolLayout;
      BLConstraintLayout mSidolLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSidolLayout == null) {
        break missingId;
      }

      id = R.id.mStatusIcon;
      AppCompatImageView mStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (mStatusIcon == null) {
        break missingId;
      }

      id = R.id.mTagLayout;
      LinearLayoutCompat mTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTagLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mUserList;
      RelativeLayout mUserList = ViewBindings.findChildViewById(rootView, id);
      if (mUserList == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups succeed, so a wrong root type surfaces
      // as ClassCastException, never as the missing-view error.
      return new PiuHomeLiveLinearLayoutBinding((BLConstraintLayout) rootView, mBackLayout,
          mCharmIcon, mCharmText, mCustomerServiceBg, mCustomerServiceIcon, mCustomerServiceTips,
          mHotIcon, mHotText, mImage, mLayout, mLivePaymentIcon, mLocal, mNickname,
          mOfficialAnchorLevel, mRanking, mRoomDecorate, mSidolLayout, mStatusIcon, mTagLayout,
          mTitle, mUserList);
    }
    // Runs only after a break. getResourceName expands the stored numeric id into package, type
    // and entry, which gives the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
