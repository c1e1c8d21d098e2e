/*
 * Binds the piu_home_live_layout views to final fields for callers that inflate the layout or
 * already hold its root. inflate passes the root to bind, which looks up 17 children in a fixed
 * order and takes mLayout straight from the root rather than by lookup. The first absent id ends
 * the search with a NullPointerException naming it. Only a complete set reaches the private
 * constructor, so every field a caller sees is non-null, and mLayout and getRoot return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class PiuHomeLiveLayoutBinding implements RootProvider {
  /**
   * Returned by getRoot; it refers to the same view stored in mLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mCharmIcon;

  @NonNull
  public final AppCompatTextView mCharmText;

  @NonNull
  public final AppCompatTextView mCountry;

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
  public final AppCompatImageView mIP;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Not found by id: bind fills it with the cast root. Changes made through mLayout and through
   * getRoot therefore affect one view.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final ConstraintLayout mLivePaymentIcon;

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
  public final AppCompatTextView mTitle;

  /**
   * Private, so only bind creates instances, and only after all 17 lookups succeeded and mLayout
   * came from the root.
   */
  private PiuHomeLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mCharmIcon, @NonNull AppCompatTextView mCharmText,
      @NonNull AppCompatTextView mCountry, @NonNull BLTextView mCustomerServiceBg,
      @NonNull BLImageView mCustomerServiceIcon, @NonNull ConstraintLayout mCustomerServiceTips,
      @NonNull AppCompatImageView mHotIcon, @NonNull AppCompatTextView mHotText,
      @NonNull AppCompatImageView mIP, @NonNull PiuImageView mImage,
      @NonNull ConstraintLayout mLayout, @NonNull ConstraintLayout mLivePaymentIcon,
      @NonNull PiuImageView mOfficialAnchorLevel, @NonNull BLConstraintLayout mRanking,
      @NonNull UnifiedSVGAImageView mRoomDecorate, @NonNull BLConstraintLayout mSidolLayout,
      @NonNull AppCompatImageView mStatusIcon, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCharmIcon = mCharmIcon;
    this.mCharmText = mCharmText;
    this.mCountry = mCountry;
    this.mCustomerServiceBg = mCustomerServiceBg;
    this.mCustomerServiceIcon = mCustomerServiceIcon;
    this.mCustomerServiceTips = mCustomerServiceTips;
    this.mHotIcon = mHotIcon;
    this.mHotText = mHotText;
    this.mIP = mIP;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mLivePaymentIcon = mLivePaymentIcon;
    this.mOfficialAnchorLevel = mOfficialAnchorLevel;
    this.mRanking = mRanking;
    this.mRoomDecorate = mRoomDecorate;
    this.mSidolLayout = mSidolLayout;
    this.mStatusIcon = mStatusIcon;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuHomeLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is given, so the root gets layout params suited
    // to parent, and attachment is left to the check below.
    View root = inflater.inflate(R.layout.piu_home_live_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiuHomeLiveLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup. After a break, it is the id reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if mHotIcon and mTitle
      // are both absent, the exception names only mHotIcon, the seventh lookup.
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

      id = R.id.mCountry;
      AppCompatTextView mCountry = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mIP;
      AppCompatImageView mIP = ViewBindings.findChildViewById(rootView, id);
      if (mIP == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The root view itself serves as mLayout.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      // mLayout came from a cast, not a lookup, so a root that is not a ConstraintLayout fails
      // with a ClassCastException at that cast, before this and the later lookups run.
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

      // The cast here cannot fail, because the same cast already succeeded for mLayout.
      return new PiuHomeLiveLayoutBinding((ConstraintLayout) rootView, mCharmIcon, mCharmText,
          mCountry, mCustomerServiceBg, mCustomerServiceIcon, mCustomerServiceTips, mHotIcon,
          mHotText, mIP, mImage, mLayout, mLivePaymentIcon, mOfficialAnchorLevel, mRanking,
          mRoomDecorate, mSidolLayout, mStatusIcon, mTitle);
    }
    // Only reached through a break. getResourceName turns the stored id into its package:id/entry
    // form for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
