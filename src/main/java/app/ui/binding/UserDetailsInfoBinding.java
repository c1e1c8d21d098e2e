/*
 * Binds include_user_details to a ConstraintLayout root and twenty-eight required descendants.
 * These range from text and image views to a Banner, a FlexboxLayout and several custom layouts.
 * inflate creates the tree and hands it to bind, which can also be called on an existing tree.
 * bind looks the ids up in alphabetical field order and stops at the first missing one, reporting
 * it by resource name. Otherwise it casts the root and passes every view, in field order, to the
 * private constructor, which stores them in final fields that callers read directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuNiceNumberLayout;
import com.calmedor.live.widget.GravityMovingLayout;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuSexLayout;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.UnifiedSVGAImageView;
import com.youth.banner.Banner;

public final class UserDetailsInfoBinding implements ViewBinding {
  /**
   * The top element of the inflated or given tree; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mAgency;

  /**
   * mAnchorCer, mLiveArrow and mPhoneCer are all AppCompatImageView, while mAgency, mNobleCoverBg,
   * mNobleMask and mRoomCover are PiuImageView; each lookup result is cast to its field's declared
   * type.
   */
  @NonNull
  public final AppCompatImageView mAnchorCer;

  @NonNull
  public final Banner mBanner;

  /**
   * mBaseInfoLayout and mNobleBackLayout are ConstraintLayout descendants distinct from rootView,
   * because findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout mBaseInfoLayout;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  /**
   * Six fields share AppCompatTextView: mCrystalCount, mDiamondCount, mFansCount, mLikeCount,
   * mNickname and mRoomName. Only their ids separate them, so a changed id in the layout binds a
   * different text view to a field without any error.
   */
  @NonNull
  public final AppCompatTextView mCrystalCount;

  @NonNull
  public final AppCompatTextView mDiamondCount;

  @NonNull
  public final AppCompatTextView mFansCount;

  @NonNull
  public final GravityMovingLayout mGravityMovingLayout;

  @NonNull
  public final AppCompatTextView mLikeCount;

  @NonNull
  public final AppCompatImageView mLiveArrow;

  /**
   * A BLConstraintLayout, unlike the plain ConstraintLayout root and the two ConstraintLayout
   * fields; a plain ConstraintLayout under this id fails the cast.
   */
  @NonNull
  public final BLConstraintLayout mLiveLayout;

  /**
   * mLocal and mOnlineTips are both BLTextView, so their ids alone decide which view each field
   * gets.
   */
  @NonNull
  public final BLTextView mLocal;

  @NonNull
  public final PiuNiceNumberLayout mNiceNumberLayout;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final ConstraintLayout mNobleBackLayout;

  /**
   * mNobleBg and mNobleImage share UnifiedSVGAImageView and, like the other same-typed groups, are
   * told apart by id alone.
   */
  @NonNull
  public final UnifiedSVGAImageView mNobleBg;

  @NonNull
  public final PiuImageView mNobleCoverBg;

  @NonNull
  public final UnifiedSVGAImageView mNobleImage;

  @NonNull
  public final PiuImageView mNobleMask;

  @NonNull
  public final BLView mOnlineIcon;

  @NonNull
  public final BLLinearLayout mOnlineLayout;

  @NonNull
  public final BLTextView mOnlineTips;

  @NonNull
  public final AppCompatImageView mPhoneCer;

  @NonNull
  public final PiuImageView mRoomCover;

  @NonNull
  public final AppCompatTextView mRoomName;

  @NonNull
  public final PiuSexLayout mSex;

  @NonNull
  public final FlexboxLayout mTagsLayout;

  /**
   * Takes twenty-nine views by position; with this many arguments of repeated types, a reordering
   * in bind's call still compiles but assigns views to the wrong fields, so the argument list must
   * keep the field order.
   */
  private UserDetailsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mAgency,
      @NonNull AppCompatImageView mAnchorCer, @NonNull Banner mBanner,
      @NonNull ConstraintLayout mBaseInfoLayout, @NonNull SeeTagCountryLayout mCountry,
      @NonNull AppCompatTextView mCrystalCount, @NonNull AppCompatTextView mDiamondCount,
      @NonNull AppCompatTextView mFansCount, @NonNull GravityMovingLayout mGravityMovingLayout,
      @NonNull AppCompatTextView mLikeCount, @NonNull AppCompatImageView mLiveArrow,
      @NonNull BLConstraintLayout mLiveLayout, @NonNull BLTextView mLocal,
      @NonNull PiuNiceNumberLayout mNiceNumberLayout, @NonNull AppCompatTextView mNickname,
      @NonNull ConstraintLayout mNobleBackLayout, @NonNull UnifiedSVGAImageView mNobleBg,
      @NonNull PiuImageView mNobleCoverBg, @NonNull UnifiedSVGAImageView mNobleImage,
      @NonNull PiuImageView mNobleMask, @NonNull BLView mOnlineIcon,
      @NonNull BLLinearLayout mOnlineLayout, @NonNull BLTextView mOnlineTips,
      @NonNull AppCompatImageView mPhoneCer, @NonNull PiuImageView mRoomCover,
      @NonNull AppCompatTextView mRoomName, @NonNull PiuSexLayout mSex,
      @NonNull FlexboxLayout mTagsLayout) {
    // Fields are final and assigned once, so a binding always refers to the same view objects for
    // its whole lifetime.
    this.rootView = rootView;
    this.mAgency = mAgency;
    this.mAnchorCer = mAnchorCer;
    this.mBanner = mBanner;
    this.mBaseInfoLayout = mBaseInfoLayout;
    this.mCountry = mCountry;
    this.mCrystalCount = mCrystalCount;
    this.mDiamondCount = mDiamondCount;
    this.mFansCount = mFansCount;
    this.mGravityMovingLayout = mGravityMovingLayout;
    this.mLikeCount = mLikeCount;
    this.mLiveArrow = mLiveArrow;
    this.mLiveLayout = mLiveLayout;
    this.mLocal = mLocal;
    this.mNiceNumberLayout = mNiceNumberLayout;
    this.mNickname = mNickname;
    this.mNobleBackLayout = mNobleBackLayout;
    this.mNobleBg = mNobleBg;
    this.mNobleCoverBg = mNobleCoverBg;
    this.mNobleImage = mNobleImage;
    this.mNobleMask = mNobleMask;
    this.mOnlineIcon = mOnlineIcon;
    this.mOnlineLayout = mOnlineLayout;
    this.mOnlineTips = mOnlineTips;
    this.mPhoneCer = mPhoneCer;
    this.mRoomCover = mRoomCover;
    this.mRoomName = mRoomName;
    this.mSex = mSex;
    this.mTagsLayout = mTagsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's top element rather than the parent, which bind needs
    // for its cast; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.include_user_details, parent, false);
    // A null parent with attachToParent true throws here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsInfoBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the failing view; the code
    // after the block runs only on that path.
    int id;
    missingId: {
      id = R.id.mAgency;
      PiuImageView mAgency = ViewBindings.findChildViewById(rootView, id);
      if (mAgency == null) {
        break missingId;
      }

      id = R.id.mAnchorCer;
      AppCompatImageView mAnchorCer = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorCer == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // The lookup result is cast to Banner like any other view, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBaseInfoLayout;
      ConstraintLayout mBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mCrystalCount;
      AppCompatTextView mCrystalCount = ViewBindings.findChildViewById(rootView, id);
      if (mCrystalCount == null) {
        break missingId;
      }

      // Example: if mDiamondCount and mNickname are both missing, bind stops at mDiamondCount, the
      // seventh lookup, and never checks mNickname; the message is "Missing required view with ID:
      // " followed by that id's package-qualified resource name.
      id = R.id.mDiamondCount;
      AppCompatTextView mDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondCount == null) {
        break missingId;
      }

      id = R.id.mFansCount;
      AppCompatTextView mFansCount = ViewBindings.findChildViewById(rootView, id);
      if (mFansCount == null) {
        break missingId;
      }

      id = R.id.mGravityMovingLayout;
      GravityMovingLayout mGravityMovingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGravityMovingLayout == null) {
        break missingId;
      }

      id = R.id.mLikeCount;
      AppCompatTextView mLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (mLikeCount == null) {
        break missingId;
      }

      id = R.id.mLiveArrow;
      AppCompatImageView mLiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (mLiveArrow == null) {
        break missingId;
      }

      id = R.id.mLiveLayout;
      BLConstraintLayout mLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLiveLayout == null) {
        break missingId;
      }

      id = R.id.mLocal;
      BLTextView mLocal = ViewBindings.findChildViewById(rootView, id);
      if (mLocal == null) {
        break missingId;
      }

      id = R.id.mNiceNumberLayout;
      PiuNiceNumberLayout mNiceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNiceNumberLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mNobleBackLayout;
      ConstraintLayout mNobleBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNobleBackLayout == null) {
        break missingId;
      }

      id = R.id.mNobleBg;
      UnifiedSVGAImageView mNobleBg = ViewBindings.findChildViewById(rootView, id);
      if (mNobleBg == null) {
        break missingId;
      }

      id = R.id.mNobleCoverBg;
      PiuImageView mNobleCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (mNobleCoverBg == null) {
        break missingId;
      }

      id = R.id.mNobleImage;
      UnifiedSVGAImageView mNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (mNobleImage == null) {
        break missingId;
      }

      id = R.id.mNobleMask;
      PiuImageView mNobleMask = ViewBindings.findChildViewById(rootView, id);
      if (mNobleMask == null) {
        break missingId;
      }

      id = R.id.mOnlineIcon;
      BLView mOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineIcon == null) {
        break missingId;
      }

      id = R.id.mOnlineLayout;
      BLLinearLayout mOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineLayout == null) {
        break missingId;
      }

      // Adding a view requires a field, a constructor parameter and assignment, a lookup with a
      // null check in this block, and an argument at the matching position in the constructor call
      // below.
      id = R.id.mOnlineTips;
      BLTextView mOnlineTips = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineTips == null) {
        break missingId;
      }

      id = R.id.mPhoneCer;
      AppCompatImageView mPhoneCer = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneCer == null) {
        break missingId;
      }

      id = R.id.mRoomCover;
      PiuImageView mRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCover == null) {
        break missingId;
      }

      id = R.id.mRoomName;
      AppCompatTextView mRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mRoomName == null) {
        break missingId;
      }

      id = R.id.mSex;
      PiuSexLayout mSex = ViewBindings.findChildViewById(rootView, id);
      if (mSex == null) {
        break missingId;
      }

      id = R.id.mTagsLayout;
      FlexboxLayout mTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTagsLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; otherwise ClassCastException is
      // thrown, but only after all twenty-eight lookups succeed.
      return new UserDetailsInfoBinding((ConstraintLayout) rootView, mAgency, mAnchorCer, mBanner,
          mBaseInfoLayout, mCountry, mCrystalCount, mDiamondCount, mFansCount, mGravityMovingLayout,
          mLikeCount, mLiveArrow, mLiveLayout, mLocal, mNiceNumberLayout, mNickname, mNobleBackLayout,
          mNobleBg, mNobleCoverBg, mNobleImage, mNobleMask, mOnlineIcon, mOnlineLayout, mOnlineTips,
          mPhoneCer, mRoomCover, mRoomName, mSex, mTagsLayout);
    }
    // getResourceName turns the numeric id into package, type and entry, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
