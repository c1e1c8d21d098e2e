/*
 * Binds the item_invite_fans layout, whose root is a BLConstraintLayout, to typed fields for its
 * avatar, country, level image, nickname, status and time views. Both inflate overloads inflate
 * the layout unattached, optionally add it to parent, and pass it to bind, which looks up each
 * child by id in order and throws naming the first absent one. mLayout is the root itself, so it
 * and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

import app.viewbinding.RootProvider;

public final class InviteFansItemBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  /**
   * Assigned the root view in bind rather than looked up, so it needs no presence check.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final PiuImageView mLevelLayout;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final BLTextView mStatus;

  @NonNull
  public final AppCompatTextView mTime;

  private InviteFansItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull SeeTagCountryLayout mCountry,
      @NonNull BLConstraintLayout mLayout, @NonNull PiuImageView mLevelLayout,
      @NonNull AppCompatTextView mNickname, @NonNull BLTextView mStatus,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mLayout = mLayout;
    this.mLevelLayout = mLevelLayout;
    this.mNickname = mNickname;
    this.mStatus = mStatus;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() into its
   * container.
   */
  @NonNull
  public static InviteFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; parent, if given,
    // only supplies LayoutParams, and attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_invite_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFansItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The first missing child breaks out with id naming it; checks run in the order written, so
    // only that first absent id is reported.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      // The root doubles as mLayout; the cast throws ClassCastException when rootView is not a
      // BLConstraintLayout, before the remaining lookups run.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevelLayout;
      PiuImageView mLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLevelLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mStatus;
      BLTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so each argument is non-null.
      return new InviteFansItemBinding((BLConstraintLayout) rootView, mAvatar, mCountry, mLayout,
          mLevelLayout, mNickname, mStatus, mTime);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
