/*
 * Binds the item_recommend_video layout: a ConstraintLayout root and twelve required child views
 * of several types. inflate creates the view and delegates to bind, which looks up each child by
 * ID in a fixed order inside a labeled block. The first lookup that returns null breaks out of the
 * block, and the exception reports that ID. Only when all twelve are found is the binding
 * constructed, so every public field is non-null afterwards.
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

import com.jaygoo.widget.RangeSeekBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.calmedor.live.R;
import com.calmedor.live.modules.main.widget.PiuDanmakuLayout;
import com.calmedor.live.widget.PiuLoading;

public final class ItemRecommendVideoBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. The children are public final fields, each set once by the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBadgeImage;

  @NonNull
  public final AppCompatTextView mCountry;

  @NonNull
  public final BLConstraintLayout mCountryLayout;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final PiuLoading mLoading;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final BLConstraintLayout mOpenLive;

  @NonNull
  public final PiuDanmakuLayout mPiuDanmakuLayout;

  @NonNull
  public final AppCompatImageView mPlayIcon;

  @NonNull
  public final RangeSeekBar mSeekBar;

  @NonNull
  public final BLTextView mTimeTips;

  @NonNull
  public final TXCloudVideoView mVideoView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Adding a view means changing the fields, this signature and the call in bind together,
   * keeping the parameter order.
   */
  private ItemRecommendVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBadgeImage, @NonNull AppCompatTextView mCountry,
      @NonNull BLConstraintLayout mCountryLayout, @NonNull AppCompatTextView mDesc,
      @NonNull PiuLoading mLoading, @NonNull AppCompatTextView mNickname,
      @NonNull BLConstraintLayout mOpenLive, @NonNull PiuDanmakuLayout mPiuDanmakuLayout,
      @NonNull AppCompatImageView mPlayIcon, @NonNull RangeSeekBar mSeekBar,
      @NonNull BLTextView mTimeTips, @NonNull TXCloudVideoView mVideoView) {
    this.rootView = rootView;
    this.mBadgeImage = mBadgeImage;
    this.mCountry = mCountry;
    this.mCountryLayout = mCountryLayout;
    this.mDesc = mDesc;
    this.mLoading = mLoading;
    this.mNickname = mNickname;
    this.mOpenLive = mOpenLive;
    this.mPiuDanmakuLayout = mPiuDanmakuLayout;
    this.mPlayIcon = mPlayIcon;
    this.mSeekBar = mSeekBar;
    this.mTimeTips = mTimeTips;
    this.mVideoView = mVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated item itself, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    // When attachToParent is true, a non-null parent is required, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break skips the return and lands on the error path after the block, so only a complete
    // set of views ever reaches the constructor.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, if
      // both mCountry and mDesc are absent, only mCountry is named, because its break comes first.
      id = R.id.mBadgeImage;
      AppCompatImageView mBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (mBadgeImage == null) {
        break missingId;
      }

      id = R.id.mCountry;
      AppCompatTextView mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mCountryLayout;
      BLConstraintLayout mCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCountryLayout == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mLoading;
      PiuLoading mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOpenLive;
      BLConstraintLayout mOpenLive = ViewBindings.findChildViewById(rootView, id);
      if (mOpenLive == null) {
        break missingId;
      }

      id = R.id.mPiuDanmakuLayout;
      PiuDanmakuLayout mPiuDanmakuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPiuDanmakuLayout == null) {
        break missingId;
      }

      id = R.id.mPlayIcon;
      AppCompatImageView mPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIcon == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      RangeSeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.mTimeTips;
      BLTextView mTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTips == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      TXCloudVideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout or a subclass of it.
      // Any other root type throws ClassCastException here instead of the missing-view error.
      return new ItemRecommendVideoBinding((ConstraintLayout) rootView, mBadgeImage, mCountry,
          mCountryLayout, mDesc, mLoading, mNickname, mOpenLive, mPiuDanmakuLayout, mPlayIcon,
          mSeekBar, mTimeTips, mVideoView);
    }
    // getResourceName returns the package:id/entry form. If the video view is absent, for example,
    // the message ends in ":id/mVideoView".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a ItemRecommendVideoBinding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
