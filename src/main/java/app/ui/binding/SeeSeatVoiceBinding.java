/*
 * Wraps the see_seat_voice_layout view tree, whose root ConstraintLayout holds fifteen required
 * child views, several of them SVGAImageView animations alongside image, text and layout widgets.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in a fixed order,
 * stops at the first one missing, and otherwise calls the private constructor. The root is stored
 * twice, as rootView for getRoot and as the public field mSeeSeatLayout, so both refer to the same
 * object. All fields are final and set only in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.opensource.svgaplayer.SVGAImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.DynamicEmojiView;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

public final class SeeSeatVoiceBinding implements RootProvider {
  /**
   * Returned by getRoot; it is the same ConstraintLayout instance as mSeeSeatLayout.
   */
  private final ConstraintLayout rootView;

  public final PiuCircleImageView mSeeAnchorAvatar;

  public final SVGAImageView mSeeAnchorAvatarFrame;

  public final DynamicEmojiView mSeeAnchorDynamicEmoji;

  public final AppCompatTextView mSeeAnchorGiftExp;

  public final AppCompatImageView mSeeAnchorGiftIcon;

  public final BLLinearLayout mSeeAnchorGiftLayout;

  public final BLImageView mSeeAnchorHostIcon;

  public final BLImageView mSeeAnchorLockIcon;

  public final SVGAImageView mSeeAnchorMicrophoneAperture;

  public final BLImageView mSeeAnchorMicrophoneSound;

  public final MarqueeTextView mSeeAnchorNickname;

  public final LinearLayoutCompat mSeeAnchorNicknameLayout;

  public final PiuImageView mSeeAnchorPlaceholder;

  public final BLView mSeeAnchorSeatLayout;

  public final SVGAImageView mSeeAnchorSpeakIcon;

  /**
   * Unlike the other fields this is not a child. bind assigns the root view itself, so callers can
   * reach the root through a public field as well as through getRoot.
   */
  public final ConstraintLayout mSeeSeatLayout;

  /**
   * Parameters arrive in the same order bind resolves them, with the root passed twice: first as
   * rootView and last as mSeeSeatLayout.
   */
  private SeeSeatVoiceBinding(ConstraintLayout rootView, PiuCircleImageView mSeeAnchorAvatar,
      SVGAImageView mSeeAnchorAvatarFrame, DynamicEmojiView mSeeAnchorDynamicEmoji,
      AppCompatTextView mSeeAnchorGiftExp, AppCompatImageView mSeeAnchorGiftIcon,
      BLLinearLayout mSeeAnchorGiftLayout, BLImageView mSeeAnchorHostIcon,
      BLImageView mSeeAnchorLockIcon, SVGAImageView mSeeAnchorMicrophoneAperture,
      BLImageView mSeeAnchorMicrophoneSound, MarqueeTextView mSeeAnchorNickname,
      LinearLayoutCompat mSeeAnchorNicknameLayout, PiuImageView mSeeAnchorPlaceholder,
      BLView mSeeAnchorSeatLayout, SVGAImageView mSeeAnchorSpeakIcon,
      ConstraintLayout mSeeSeatLayout) {
    this.rootView = rootView;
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
    this.mSeeAnchorSeatLayout = mSeeAnchorSeatLayout;
    this.mSeeAnchorSpeakIcon = mSeeAnchorSpeakIcon;
    this.mSeeSeatLayout = mSeeSeatLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout containing all fifteen child ids. A missing child gives
   * NullPointerException, and a root of another type gives ClassCastException at the cast after
   * the lookups.
   */
  public static SeeSeatVoiceBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so leaving the block through any break keeps the id of
    // the view that failed. For example, if only mSeeAnchorLockIcon were absent, the seven earlier
    // lookups succeed, id holds R.id.mSeeAnchorLockIcon, the message names it, and later views are
    // never searched.
    missingId: {
      id = R.id.mSeeAnchorAvatar;
      PiuCircleImageView mSeeAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorAvatarFrame;
      SVGAImageView mSeeAnchorAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorAvatarFrame == null) {
        break missingId;
      }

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

      id = R.id.mSeeAnchorNicknameLayout;
      LinearLayoutCompat mSeeAnchorNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorNicknameLayout == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorPlaceholder;
      PiuImageView mSeeAnchorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorPlaceholder == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorSeatLayout;
      BLView mSeeAnchorSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorSeatLayout == null) {
        break missingId;
      }

      id = R.id.mSeeAnchorSpeakIcon;
      SVGAImageView mSeeAnchorSpeakIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnchorSpeakIcon == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast directly, so it can never be reported as missing. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mSeeSeatLayout = (ConstraintLayout) rootView;

      return new SeeSeatVoiceBinding((ConstraintLayout) rootView, mSeeAnchorAvatar,
          mSeeAnchorAvatarFrame, mSeeAnchorDynamicEmoji, mSeeAnchorGiftExp,
          mSeeAnchorGiftIcon, mSeeAnchorGiftLayout, mSeeAnchorHostIcon, mSeeAnchorLockIcon,
          mSeeAnchorMicrophoneAperture, mSeeAnchorMicrophoneSound, mSeeAnchorNickname,
          mSeeAnchorNicknameLayout, mSeeAnchorPlaceholder, mSeeAnchorSeatLayout, mSeeAnchorSpeakIcon,
          mSeeSeatLayout);
    }
    // getResourceName turns the stored id into a readable package:type/entry name, so the message
    // identifies the layout child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout parameters and is not added
   * anywhere.
   */
  public static SeeSeatVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SeeSeatVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. When it is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.see_seat_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // attached to parent.
    return bind(root);
  }
}
