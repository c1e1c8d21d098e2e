/*
 * Gives typed access to the views of one seat tile: avatar and SVGA avatar frame, placeholder,
 * nickname and tip marquees, gift icon and counter, host, lock and microphone icons, speaking
 * animations, a dynamic emoji view and the video container. The inflate overloads build
 * R.layout.see_seat_video_layout and pass the root to bind. bind looks up nineteen children in
 * field order and takes the root itself as mSeeAnchorSeat. Any absent child stops the lookups and
 * makes bind throw with that child's resource name, so no partial binding is returned.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.DynamicEmojiView;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

public final class SeeSeatVideoBinding implements ViewBinding {
  /**
   * rootView and mSeeAnchorSeat hold the same BLConstraintLayout, since bind takes the seat by
   * casting the root.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuImageView mMicGif;

  @NonNull
  public final MarqueeTextView mSeatAnchorTips;

  @NonNull
  public final PiuCircleImageView mSeeAnchorAvatar;

  @NonNull
  public final SVGAImageView mSeeAnchorAvatarFrame;

  @NonNull
  public final DynamicEmojiView mSeeAnchorDynamicEmoji;

  @NonNull
  public final AppCompatTextView mSeeAnchorGiftExp;

  @NonNull
  public final AppCompatImageView mSeeAnchorGiftIcon;

  @NonNull
  public final BLLinearLayout mSeeAnchorGiftLayout;

  @NonNull
  public final BLImageView mSeeAnchorHostIcon;

  @NonNull
  public final BLImageView mSeeAnchorLockIcon;

  @NonNull
  public final SVGAImageView mSeeAnchorMicrophoneAperture;

  @NonNull
  public final BLImageView mSeeAnchorMicrophoneSound;

  @NonNull
  public final MarqueeTextView mSeeAnchorNickname;

  @NonNull
  public final ConstraintLayout mSeeAnchorNicknameLayout;

  @NonNull
  public final PiuImageView mSeeAnchorPlaceholder;

  @NonNull
  public final BLConstraintLayout mSeeAnchorSeat;

  @NonNull
  public final ConstraintLayout mSeeAnchorSeatLayout;

  @NonNull
  public final SVGAImageView mSeeAnchorSpeakIcon;

  @NonNull
  public final SVGAImageView mSeeSpeakIcon;

  @NonNull
  public final ConstraintLayout mVideoLayout;

  /**
   * Private, so instances come only from bind, which has checked every argument for null
   * beforehand.
   */
  private SeeSeatVideoBinding(@NonNull BLConstraintLayout rootView, @NonNull PiuImageView mMicGif,
      @NonNull MarqueeTextView mSeatAnchorTips, @NonNull PiuCircleImageView mSeeAnchorAvatar,
      @NonNull SVGAImageView mSeeAnchorAvatarFrame,
      @NonNull DynamicEmojiView mSeeAnchorDynamicEmoji,
      @NonNull AppCompatTextView mSeeAnchorGiftExp,
      @NonNull AppCompatImageView mSeeAnchorGiftIcon,
      @NonNull BLLinearLayout mSeeAnchorGiftLayout, @NonNull BLImageView mSeeAnchorHostIcon,
      @NonNull BLImageView mSeeAnchorLockIcon,
      @NonNull SVGAImageView mSeeAnchorMicrophoneAperture,
      @NonNull BLImageView mSeeAnchorMicrophoneSound,
      @NonNull MarqueeTextView mSeeAnchorNickname,
      @NonNull ConstraintLayout mSeeAnchorNicknameLayout,
      @NonNull PiuImageView mSeeAnchorPlaceholder, @NonNull BLConstraintLayout mSeeAnchorSeat,
      @NonNull ConstraintLayout mSeeAnchorSeatLayout,
      @NonNull SVGAImageView mSeeAnchorSpeakIcon, @NonNull SVGAImageView mSeeSpeakIcon,
      @NonNull ConstraintLayout mVideoLayout) {
    // Each field is assigned once here and never changes, so the references stay valid for the
    // binding's lifetime but do not follow a later re-inflation.
    this.rootView = rootView;
    this.mMicGif = mMicGif;
    this.mSeatAnchorTips = mSeatAnchorTips;
    this.mSeeAnchorAvatar = mSeeAnchorAvatar;
    this.mSeeAnchorAvatarFrame = mSeeAnchorAvatarFrame;
    this.mSeeAnchorDynamicEmoji = mSeeAnchorDynamicEmoji;
    this.mSeeAnchorGiftExp = mSeeAnchorGiftExp;
    this.mSeeAnchorGiftIcon = mSeeAnchorGiftIcon;
    this.mSeeAnchorGiftLayout = mSeeAnchorGiftLayout;
    this.mSeeAnchorHostIcon = mSeeAnchorHostIcon;
    this.mSeeAnchorLockIcon = mSeeAnchorLockIcon;
    this.mSeeAnchorMicrophoneAperture = mSeeAnchorMicrophoneAperture;
    this.mSeeAnchorMicrophoneSound = mSeeAnchorMicrophoneSound;
    this.mSeeAnchorNickname = mSeeAnchorNickname;
    this.mSeeAnchorNicknameLayout = mSeeAnchorNicknameLayout;
    this.mSeeAnchorPlaceholder = mSeeAnchorPlaceholder;
    this.mSeeAnchorSeat = mSeeAnchorSeat;
    this.mSeeAnchorSeatLayout = mSeeAnchorSeatLayout;
    this.mSeeAnchorSpeakIcon = mSeeAnchorSpeakIcon;
    this.mSeeSpeakIcon = mSeeSpeakIcon;
    this.mVideoLayout = mVideoLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeSeatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its own layout_ attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeSeatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on this layout's root instead of the parent. When
    // a parent is given, it still shapes the root's layout parameters, and a true attachToParent
    // needs it non-null.
    View root = inflater.inflate(R.layout.see_seat_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeSeatVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: the first absent id in this sequence is the one
      // reported. For example, a layout lacking both mSeeAnchorGiftIcon and mVideoLayout reports
      // R.id.mSeeAnchorGiftIcon.
      id = R.id.mMicGif;
      PiuImageView mMicGif = ViewBindings.findChildViewById(rootView, id);
      if (mMicGif == null) {
        break missingId;
      }

      id = R.id.mSeatAnchorTips;
      MarqueeTextView mSeatAnchorTips = ViewBindings.findChildViewById(rootView, id);
      if (mSeatAnchorTips == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorAvatar;
      // The lookup's generic result is cast at this assignment. If the view with this id is of
      // another class, a ClassCastException is thrown here instead of the missing-view
      // NullPointerException below.
      PiuCircleImageView mSeeAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorAvatarFrame;
      SVGAImageView mSeeAnchorAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorAvatarFrame == null) {
        break missingId;
      }

      // If the inflated tree lacks this view, the whole bind fails rather than leaving this field
      // null.
      id = R.id.mSeeAnchorDynamicEmoji;
      DynamicEmojiView mSeeAnchorDynamicEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorDynamicEmoji == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorGiftExp;
      AppCompatTextView mSeeAnchorGiftExp = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorGiftExp == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorGiftIcon;
      AppCompatImageView mSeeAnchorGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorGiftIcon == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorGiftLayout;
      BLLinearLayout mSeeAnchorGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorGiftLayout == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorHostIcon;
      BLImageView mSeeAnchorHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorHostIcon == null) {
        break missingId;
      }

      // mSeeAnchorLockIcon and mSeeAnchorHostIcon share the BLImageView class, so only their ids
      // keep them apart. Swapping the ids in the layout would bind each to the other's field
      // without any error.
      id = R.id.mSeeAnchorLockIcon;
      BLImageView mSeeAnchorLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorLockIcon == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorMicrophoneAperture;
      SVGAImageView mSeeAnchorMicrophoneAperture = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorMicrophoneAperture == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorMicrophoneSound;
      BLImageView mSeeAnchorMicrophoneSound = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorMicrophoneSound == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorNickname;
      MarqueeTextView mSeeAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorNickname == null) {
        break missingId;
      }

      // This ConstraintLayout is found by its own id and is distinct from both the root and
      // mSeeAnchorSeatLayout.
      id = R.id.mSeeAnchorNicknameLayout;
      ConstraintLayout mSeeAnchorNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorNicknameLayout == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorPlaceholder;
      PiuImageView mSeeAnchorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorPlaceholder == null) {
        break missingId;
      }

      // The seat container is the root itself, and the child search never tests the root, so it is
      // taken by cast. If the root is not a BLConstraintLayout, this throws ClassCastException
      // before the remaining four lookups run.
      BLConstraintLayout mSeeAnchorSeat = (BLConstraintLayout) rootView;

      id = R.id.mSeeAnchorSeatLayout;
      ConstraintLayout mSeeAnchorSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorSeatLayout == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorSpeakIcon;
      SVGAImageView mSeeAnchorSpeakIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorSpeakIcon == null) {
        break missingId;
      }

      id = R.id.mSeeSpeakIcon;
      SVGAImageView mSeeSpeakIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSeeSpeakIcon == null) {
        break missingId;
      }

      // mVideoLayout is the last lookup, so a tree missing only this view still goes through all
      // earlier searches before failing.
      id = R.id.mVideoLayout;
      ConstraintLayout mVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVideoLayout == null) {
        break missingId;
      }

      // All nineteen lookups passed. The arguments follow the constructor's parameter order, so
      // reordering fields means changing both lists together.
      return new SeeSeatVideoBinding((BLConstraintLayout) rootView, mMicGif, mSeatAnchorTips,
          mSeeAnchorAvatar, mSeeAnchorAvatarFrame, mSeeAnchorDynamicEmoji, mSeeAnchorGiftExp,
          mSeeAnchorGiftIcon, mSeeAnchorGiftLayout, mSeeAnchorHostIcon, mSeeAnchorLockIcon,
          mSeeAnchorMicrophoneAperture, mSeeAnchorMicrophoneSound, mSeeAnchorNickname,
          mSeeAnchorNicknameLayout, mSeeAnchorPlaceholder, mSeeAnchorSeat, mSeeAnchorSeatLayout,
          mSeeAnchorSpeakIcon, mSeeSpeakIcon, mVideoLayout);
    }
    // id holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
