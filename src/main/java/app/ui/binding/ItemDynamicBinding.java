/*
 * Binds the item_dynamic layout into twelve public fields plus the ConstraintLayout root. inflate
 * builds the tree and hands it to bind, which fills every field or throws, so a caller never sees
 * a binding with a null view. mLayout is not searched for: it is the root itself, so mLayout and
 * getRoot return the same object. Each lookup requires the view under its id to be an instance of
 * the declared class, such as BLImageView, BLView, PiuImageView or BaseUserAvatarView.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child id.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final BLImageView mPlayIcon;

  @NonNull
  public final ConstraintLayout mPraise;

  @NonNull
  public final AppCompatTextView mPraiseCount;

  @NonNull
  public final ConstraintLayout mReviewStatus;

  @NonNull
  public final AppCompatTextView mStatus;

  @NonNull
  public final BLView mStatusBg;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * bind passes rootView and mLayout as the same instance, so callers may use the field or getRoot
   * interchangeably.
   */
  private ItemDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatImageView mIcon,
      @NonNull PiuImageView mImage, @NonNull ConstraintLayout mLayout,
      @NonNull AppCompatTextView mNickname, @NonNull BLImageView mPlayIcon,
      @NonNull ConstraintLayout mPraise, @NonNull AppCompatTextView mPraiseCount,
      @NonNull ConstraintLayout mReviewStatus, @NonNull AppCompatTextView mStatus,
      @NonNull BLView mStatusBg, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mIcon = mIcon;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mNickname = mNickname;
    this.mPlayIcon = mPlayIcon;
    this.mPraise = mPraise;
    this.mPraiseCount = mPraiseCount;
    this.mReviewStatus = mReviewStatus;
    this.mStatus = mStatus;
    this.mStatusBg = mStatusBg;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent only shapes the root's layout params; the view joins the parent solely
   * through the addView below.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id is set before each lookup, so the throw below names the first missing view in this order:
    // mAvatar is checked first and mTitle last.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // No lookup and no id update here. findChildViewById only looks among descendants of
      // rootView, so the root is taken by cast instead. A wrong root class shows up as a
      // ClassCastException, not as the missing-view message.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      // From here id moves on again; until now it still held R.id.mImage, which the mLayout step
      // did not change.
      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPlayIcon;
      BLImageView mPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIcon == null) {
        break missingId;
      }

      id = R.id.mPraise;
      ConstraintLayout mPraise = ViewBindings.findChildViewById(rootView, id);
      if (mPraise == null) {
        break missingId;
      }

      id = R.id.mPraiseCount;
      AppCompatTextView mPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseCount == null) {
        break missingId;
      }

      id = R.id.mReviewStatus;
      ConstraintLayout mReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (mReviewStatus == null) {
        break missingId;
      }

      id = R.id.mStatus;
      AppCompatTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mStatusBg;
      BLView mStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBg == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this cast and mLayout give the same object.
      return new ItemDynamicBinding((ConstraintLayout) rootView, mAvatar, mIcon, mImage, mLayout,
          mNickname, mPlayIcon, mPraise, mPraiseCount, mReviewStatus, mStatus, mStatusBg, mTitle);
    }
    // Only ids from the lookup steps can reach this line, so the message never names mLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
