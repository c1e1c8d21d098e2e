/*
 * Gives typed, final references to the views of the item_collect_cp_top_rank_other layout, so
 * callers look each child up only once. Both inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up every required child by id in a fixed order, then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. The views come in mirrored start and end groups (avatar, avatar frame, avatar
 * container, country, nickname, user code), plus background, centre and mExp views.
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

public final class CpTopRankOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast there to ConstraintLayout, so
   * the layout's top element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mBgImage;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View mCenterLayout;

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

  private CpTopRankOtherBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mBgImage,
      @NonNull View mCenterLayout, @NonNull BaseUserAvatarView mEndAvatar,
      @NonNull UnifiedSVGAImageView mEndAvatarFrame, @NonNull ConstraintLayout mEndAvatarLayout,
      @NonNull SeeTagCountryLayout mEndCountry, @NonNull MarqueeTextView mEndNickname,
      @NonNull AppCompatTextView mEndUserCode, @NonNull BLTextView mExp,
      @NonNull BaseUserAvatarView mStartAvatar, @NonNull UnifiedSVGAImageView mStartAvatarFrame,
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
  public static CpTopRankOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to resolve
    // against, so whoever adds the root later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpTopRankOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still shapes the root's layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_collect_cp_top_rank_other, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpTopRankOtherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that
    // failed, and a full match returns from inside it, so the code after the block runs only on a
    // miss.
    missingId: {
      id = R.id.mBgImage;
      // findChildViewById searches rootView's descendants and returns null when none has the id,
      // which is the case each check below turns into a break.
      PiuImageView mBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      id = R.id.mCenterLayout;
      View mCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCenterLayout == null) {
        break missingId;
      }

      id = R.id.mEndAvatar;
      BaseUserAvatarView mEndAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mEndAvatar == null) {
        break missingId;
      }

      id = R.id.mEndAvatarFrame;
      UnifiedSVGAImageView mEndAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (mEndAvatarFrame == null) {
        break missingId;
      }

      id = R.id.mEndAvatarLayout;
      ConstraintLayout mEndAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEndAvatarLayout == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both mEndCountry and mExp were absent, the error
      // would name mEndCountry, because it is checked first and the block is left at once.
      id = R.id.mEndCountry;
      SeeTagCountryLayout mEndCountry = ViewBindings.findChildViewById(rootView, id);
      if (mEndCountry == null) {
        break missingId;
      }

      id = R.id.mEndNickname;
      MarqueeTextView mEndNickname = ViewBindings.findChildViewById(rootView, id);
      if (mEndNickname == null) {
        break missingId;
      }

      id = R.id.mEndUserCode;
      AppCompatTextView mEndUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mEndUserCode == null) {
        break missingId;
      }

      id = R.id.mExp;
      BLTextView mExp = ViewBindings.findChildViewById(rootView, id);
      if (mExp == null) {
        break missingId;
      }

      id = R.id.mStartAvatar;
      BaseUserAvatarView mStartAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mStartAvatar == null) {
        break missingId;
      }

      id = R.id.mStartAvatarFrame;
      UnifiedSVGAImageView mStartAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (mStartAvatarFrame == null) {
        break missingId;
      }

      id = R.id.mStartAvatarLayout;
      ConstraintLayout mStartAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStartAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mStartCountry;
      SeeTagCountryLayout mStartCountry = ViewBindings.findChildViewById(rootView, id);
      if (mStartCountry == null) {
        break missingId;
      }

      id = R.id.mStartNickname;
      MarqueeTextView mStartNickname = ViewBindings.findChildViewById(rootView, id);
      if (mStartNickname == null) {
        break missingId;
      }

      id = R.id.mStartUserCode;
      AppCompatTextView mStartUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mStartUserCode == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded; the cast is where a root of another
      // type would fail.
      return new CpTopRankOtherBinding((ConstraintLayout) rootView, mBgImage, mCenterLayout,
          mEndAvatar, mEndAvatarFrame, mEndAvatarLayout, mEndCountry, mEndNickname, mEndUserCode,
          mExp, mStartAvatar, mStartAvatarFrame, mStartAvatarLayout, mStartCountry, mStartNickname,
          mStartUserCode);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
