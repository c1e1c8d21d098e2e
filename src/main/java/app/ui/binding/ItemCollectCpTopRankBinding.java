/*
 * Binds the item_collect_cp_top_rank layout, a ConstraintLayout that holds mBgImage, mCenterLayout
 * and mExp plus two parallel groups of six views, one prefixed End and one prefixed Start. Each
 * group has an avatar, an avatar frame, an avatar layout, a country view, a nickname and a user
 * code text. inflate creates the tree and hands it to bind. bind resolves all fifteen child ids in
 * alphabetical order: the End group, then mExp, then the Start group. It calls the private
 * constructor only after every lookup succeeds and otherwise throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.UnifiedSVGAImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * {@link ViewBindingRoot} for {@code item_collect_cp_top_rank.xml}.
 */
public final class ItemCollectCpTopRankBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fifteen public fields are non-null once the object exists, because bind refuses to
   * construct it while any lookup returns null.
   */
  @NonNull
  public final PiuImageView mBgImage;

  /**
   * Typed as a plain View, so bind stores whatever view carries this id without a cast, and any
   * view class in the layout satisfies it.
   */
  @NonNull
  public final View mCenterLayout;

  /**
   * The End fields and the Start fields match one for one in type and suffix, six each.
   */
  @NonNull
  public final BaseUserAvatarView mEndAvatar;

  @NonNull
  public final UnifiedSVGAImageView mEndAvatarFrame;

  @NonNull
  public final ConstraintLayout mEndAvatarLayout;

  @NonNull
  public final SeeTagCountryLayout mEndCountry;

  @NonNull
  public final MarqueeTextView mEndNickname;

  @NonNull
  public final AppCompatTextView mEndUserCode;

  @NonNull
  public final BLTextView mExp;

  @NonNull
  public final BaseUserAvatarView mStartAvatar;

  @NonNull
  public final UnifiedSVGAImageView mStartAvatarFrame;

  @NonNull
  public final ConstraintLayout mStartAvatarLayout;

  @NonNull
  public final SeeTagCountryLayout mStartCountry;

  @NonNull
  public final MarqueeTextView mStartNickname;

  @NonNull
  public final AppCompatTextView mStartUserCode;

  /**
   * Arguments follow the same order as the lookups in bind. All six group types appear on both
   * sides, so swapping a Start argument with its End counterpart would still compile but would
   * bind each side to the other's views.
   */
  private ItemCollectCpTopRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mBgImage, @NonNull View mCenterLayout,
      @NonNull BaseUserAvatarView mEndAvatar, @NonNull UnifiedSVGAImageView mEndAvatarFrame,
      @NonNull ConstraintLayout mEndAvatarLayout, @NonNull SeeTagCountryLayout mEndCountry,
      @NonNull MarqueeTextView mEndNickname, @NonNull AppCompatTextView mEndUserCode,
      @NonNull BLTextView mExp, @NonNull BaseUserAvatarView mStartAvatar,
      @NonNull UnifiedSVGAImageView mStartAvatarFrame,
      @NonNull ConstraintLayout mStartAvatarLayout, @NonNull SeeTagCountryLayout mStartCountry,
      @NonNull MarqueeTextView mStartNickname, @NonNull AppCompatTextView mStartUserCode) {
    this.rootView = rootView;
    this.mBgImage = mBgImage;
    this.mCenterLayout = mCenterLayout;
    this.mEndAvatar = mEndAvatar;
    this.mEndAvatarFrame = mEndAvatarFrame;
    this.mEndAvatarLayout = mEndAvatarLayout;
    this.mEndCountry = mEndCountry;
    this.mEndNickname = mEndNickname;
    this.mEndUserCode = mEndUserCode;
    this.mExp = mExp;
    this.mStartAvatar = mStartAvatar;
    this.mStartAvatarFrame = mStartAvatarFrame;
    this.mStartAvatarLayout = mStartAvatarLayout;
    this.mStartCountry = mStartCountry;
    this.mStartNickname = mStartNickname;
    this.mStartUserCode = mStartUserCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCpTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws a NullPointerException; a
   * non-null parent also supplies layout params during inflation even though attachToRoot is
   * false.
   */
  @NonNull
  public static ItemCollectCpTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_cp_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view ends the walk at once, so later ids are never searched; for example, with mExp
   * missing, the eight earlier views were found and the message names mExp.
   */
  @NonNull
  public static ItemCollectCpTopRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBgImage;
      PiuImageView mBgImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      id = R.id.mCenterLayout;
      // No cast is needed, since findChildViewById already returns a View.
      View mCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCenterLayout == null) {
        break missingId;
      }

      id = R.id.mEndAvatar;
      BaseUserAvatarView mEndAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mEndAvatar == null) {
        break missingId;
      }

      id = R.id.mEndAvatarFrame;
      UnifiedSVGAImageView mEndAvatarFrame = (UnifiedSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (mEndAvatarFrame == null) {
        break missingId;
      }

      id = R.id.mEndAvatarLayout;
      ConstraintLayout mEndAvatarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mEndAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mEndCountry;
      SeeTagCountryLayout mEndCountry = (SeeTagCountryLayout) ViewBindings.findChildViewById(rootView, id);
      if (mEndCountry == null) {
        break missingId;
      }

      id = R.id.mEndNickname;
      MarqueeTextView mEndNickname = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mEndNickname == null) {
        break missingId;
      }

      id = R.id.mEndUserCode;
      AppCompatTextView mEndUserCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mEndUserCode == null) {
        break missingId;
      }

      id = R.id.mExp;
      BLTextView mExp = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mExp == null) {
        break missingId;
      }

      // From here the Start group repeats the End group's six lookups in the same order and with
      // the same types.
      id = R.id.mStartAvatar;
      BaseUserAvatarView mStartAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mStartAvatar == null) {
        break missingId;
      }

      id = R.id.mStartAvatarFrame;
      UnifiedSVGAImageView mStartAvatarFrame = (UnifiedSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (mStartAvatarFrame == null) {
        break missingId;
      }

      id = R.id.mStartAvatarLayout;
      ConstraintLayout mStartAvatarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mStartAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mStartCountry;
      SeeTagCountryLayout mStartCountry = (SeeTagCountryLayout) ViewBindings.findChildViewById(rootView, id);
      if (mStartCountry == null) {
        break missingId;
      }

      id = R.id.mStartNickname;
      MarqueeTextView mStartNickname = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mStartNickname == null) {
        break missingId;
      }

      id = R.id.mStartUserCode;
      AppCompatTextView mStartUserCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mStartUserCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this is checked only here, after all fifteen lookups
      // have passed.
      return new ItemCollectCpTopRankBinding((ConstraintLayout) rootView, mBgImage, mCenterLayout,
          mEndAvatar, mEndAvatarFrame, mEndAvatarLayout, mEndCountry, mEndNickname, mEndUserCode,
          mExp, mStartAvatar, mStartAvatarFrame, mStartAvatarLayout, mStartCountry, mStartNickname,
          mStartUserCode);
    }
    // Only a break reaches this line, so id holds the first failed lookup and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
