/*
 * Holds typed references to the twenty public view fields of the piu_home_chat_layout layout.
 * These run from charm and count labels to customer-service tips, placeholder, ranking and
 * decoration views, and a user list container. Inflation always ends in bind, which resolves
 * nineteen children by id in a fixed order and takes the root itself for mLayout. A successful
 * bind returns a binding whose fields are non-null and final. Any absent child aborts with an
 * exception naming the first missing id, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class PiuHomeChatLayoutBinding implements ViewBinding {
  /**
   * Same object as mLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mCharmIcon;

  @NonNull
  public final AppCompatTextView mCharmText;

  @NonNull
  public final AppCompatTextView mCountText;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final BLTextView mCustomerServiceBg;

  @NonNull
  public final BLImageView mCustomerServiceIcon;

  @NonNull
  public final ConstraintLayout mCustomerServiceTips;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Not a child: bind assigns the root view itself here, so changes made through mLayout apply to
   * the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final ConstraintLayout mLivePaymentIcon;

  @NonNull
  public final PiuImageView mOfficialAnchorLevel;

  @NonNull
  public final BLConstraintLayout mPlaceholder;

  @NonNull
  public final PiuImageView mPlaceholderImg;

  @NonNull
  public final AppCompatTextView mPlaceholderText;

  @NonNull
  public final BLConstraintLayout mRanking;

  @NonNull
  public final UnifiedSVGAImageView mRoomDecorate;

  @NonNull
  public final BLConstraintLayout mSidolLayout;

  @NonNull
  public final AppCompatImageView mStatusIcon;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final RelativeLayout mUserList;

  /**
   * Private, so instances come only from bind, which null-checks each looked-up view before
   * calling this.
   */
  private PiuHomeChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mCharmIcon, @NonNull AppCompatTextView mCharmText,
      @NonNull AppCompatTextView mCountText, @NonNull SeeTagCountryLayout mCountry,
      @NonNull BLTextView mCustomerServiceBg, @NonNull BLImageView mCustomerServiceIcon,
      @NonNull ConstraintLayout mCustomerServiceTips, @NonNull PiuImageView mImage,
      @NonNull ConstraintLayout mLayout, @NonNull ConstraintLayout mLivePaymentIcon,
      @NonNull PiuImageView mOfficialAnchorLevel, @NonNull BLConstraintLayout mPlaceholder,
      @NonNull PiuImageView mPlaceholderImg, @NonNull AppCompatTextView mPlaceholderText,
      @NonNull BLConstraintLayout mRanking, @NonNull UnifiedSVGAImageView mRoomDecorate,
      @NonNull BLConstraintLayout mSidolLayout, @NonNull AppCompatImageView mStatusIcon,
      @NonNull AppCompatTextView mTitle, @NonNull RelativeLayout mUserList) {
    this.rootView = rootView;
    this.mCharmIcon = mCharmIcon;
    this.mCharmText = mCharmText;
    this.mCountText = mCountText;
    this.mCountry = mCountry;
    this.mCustomerServiceBg = mCustomerServiceBg;
    this.mCustomerServiceIcon = mCustomerServiceIcon;
    this.mCustomerServiceTips = mCustomerServiceTips;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mLivePaymentIcon = mLivePaymentIcon;
    this.mOfficialAnchorLevel = mOfficialAnchorLevel;
    this.mPlaceholder = mPlaceholder;
    this.mPlaceholderImg = mPlaceholderImg;
    this.mPlaceholderText = mPlaceholderText;
    this.mRanking = mRanking;
    this.mRoomDecorate = mRoomDecorate;
    this.mSidolLayout = mSidolLayout;
    this.mStatusIcon = mStatusIcon;
    this.mTitle = mTitle;
    this.mUserList = mUserList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuHomeChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets default layout params and stays detached until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuHomeChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as this layout's root rather than the parent, which bind relies
    // on; a given parent only supplies layout params, and attachToParent true requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.piu_home_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiuHomeChatLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, each writing id first so the labelled break reports exactly
      // the failing view. Example: if mCountText is absent, mCharmIcon and mCharmText succeed, id
      // becomes R.id.mCountText, and the message ends with id/mCountText.
      id = R.id.mCharmIcon;
      // findChildViewById infers its return type from the declared variable, so a view with this
      // id but a different class throws ClassCastException at this assignment and never reaches
      // the null check.
      AppCompatImageView mCharmIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCharmIcon == null) {
        break missingId;
      }

      id = R.id.mCharmText;
      AppCompatTextView mCharmText = ViewBindings.findChildViewById(rootView, id);
      if (mCharmText == null) {
        break missingId;
      }

      id = R.id.mCountText;
      AppCompatTextView mCountText = ViewBindings.findChildViewById(rootView, id);
      if (mCountText == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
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

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only inside the root and
      // never returns the root itself. id is left unchanged, so this step cannot produce the
      // missing-view message.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mLivePaymentIcon;
      ConstraintLayout mLivePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLivePaymentIcon == null) {
        break missingId;
      }

      id = R.id.mOfficialAnchorLevel;
      PiuImageView mOfficialAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (mOfficialAnchorLevel == null) {
        break missingId;
      }

      id = R.id.mPlaceholder;
      BLConstraintLayout mPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mPlaceholder == null) {
        break missingId;
      }

      id = R.id.mPlaceholderImg;
      PiuImageView mPlaceholderImg = ViewBindings.findChildViewById(rootView, id);
      if (mPlaceholderImg == null) {
        break missingId;
      }

      id = R.id.mPlaceholderText;
      AppCompatTextView mPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (mPlaceholderText == null) {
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

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen looked-up views were found.
      id = R.id.mUserList;
      RelativeLayout mUserList = ViewBindings.findChildViewById(rootView, id);
      if (mUserList == null) {
        break missingId;
      }

      // The root is cast here and again for mLayout, so both fields hold the same ConstraintLayout
      // instance.
      return new PiuHomeChatLayoutBinding((ConstraintLayout) rootView, mCharmIcon, mCharmText,
          mCountText, mCountry, mCustomerServiceBg, mCustomerServiceIcon, mCustomerServiceTips,
          mImage, mLayout, mLivePaymentIcon, mOfficialAnchorLevel, mPlaceholder, mPlaceholderImg,
          mPlaceholderText, mRanking, mRoomDecorate, mSidolLayout, mStatusIcon, mTitle, mUserList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
