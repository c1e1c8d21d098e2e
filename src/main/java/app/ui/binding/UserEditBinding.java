/*
 * Wraps the activity_user_edit layout and exposes its ConstraintLayout root and fifteen child
 * views as non-null fields. The inflate overloads create the view tree and forward its root to
 * bind. bind checks each id under the root in declaration order and passes the found views to the
 * private constructor. A binding is therefore either complete or never returned, and a missing
 * view ends bind with an exception naming the first absent id.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellLayout;
import com.calmedor.live.widget.PiuCircleImageView;

/**
 * ViewBinding implementation for R.layout.activity_user_edit.
 */
public final class UserEditBinding implements RootProvider {
  /** The root view of this layout. */
  private final ConstraintLayout rootView;

  /** The view with ID mArrowIcon. */
  @NonNull
  public final AppCompatImageView mArrowIcon;

  /** The view with ID mAvatar. */
  @NonNull
  public final PiuCircleImageView mAvatar;

  /** The view with ID mAvatarLayout. */
  @NonNull
  public final BLConstraintLayout mAvatarLayout;

  /** The view with ID mBack. */
  @NonNull
  public final AppCompatImageView mBack;

  /** The view with ID mBirthday. */
  @NonNull
  public final PiuCellLayout mBirthday;

  /** The view with ID mBody. */
  @NonNull
  public final PiuCellLayout mBody;

  /** The view with ID mCountry. */
  @NonNull
  public final PiuCellLayout mCountry;

  /** The view with ID mLoveTarget. */
  @NonNull
  public final PiuCellLayout mLoveTarget;

  /** The view with ID mNickname. */
  @NonNull
  public final PiuCellLayout mNickname;

  /** The view with ID mPersonalProfileIcon. */
  @NonNull
  public final AppCompatImageView mPersonalProfileIcon;

  /** The view with ID mPersonalProfileTips. */
  @NonNull
  public final AppCompatTextView mPersonalProfileTips;

  /** The view with ID mSexLayout. */
  @NonNull
  public final PiuCellLayout mSexLayout;

  /** The view with ID mSignature. */
  @NonNull
  public final AppCompatTextView mSignature;

  /** The view with ID mSignatureLayout. */
  @NonNull
  public final BLConstraintLayout mSignatureLayout;

  /** The view with ID mTitle. */
  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Takes views in the same order bind looks them up; six of them share the PiuCellLayout type, so
   * swapping two of those arguments would still compile but wire the wrong field.
   */
  private UserEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mArrowIcon, @NonNull PiuCircleImageView mAvatar,
      @NonNull BLConstraintLayout mAvatarLayout, @NonNull AppCompatImageView mBack,
      @NonNull PiuCellLayout mBirthday, @NonNull PiuCellLayout mBody,
      @NonNull PiuCellLayout mCountry, @NonNull PiuCellLayout mLoveTarget,
      @NonNull PiuCellLayout mNickname, @NonNull AppCompatImageView mPersonalProfileIcon,
      @NonNull AppCompatTextView mPersonalProfileTips, @NonNull PiuCellLayout mSexLayout,
      @NonNull AppCompatTextView mSignature, @NonNull BLConstraintLayout mSignatureLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mArrowIcon = mArrowIcon;
    this.mAvatar = mAvatar;
    this.mAvatarLayout = mAvatarLayout;
    this.mBack = mBack;
    this.mBirthday = mBirthday;
    this.mBody = mBody;
    this.mCountry = mCountry;
    this.mLoveTarget = mLoveTarget;
    this.mNickname = mNickname;
    this.mPersonalProfileIcon = mPersonalProfileIcon;
    this.mPersonalProfileTips = mPersonalProfileTips;
    this.mSexLayout = mSexLayout;
    this.mSignature = mSignature;
    this.mSignatureLayout = mSignatureLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must set them or accept default sizing when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // while still returning the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then needs a non-null parent; otherwise
      // NullPointerException is thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Fifteen lookups run in a row, and the first null one breaks out, so later views are never
    // searched; if mBack and mTitle are both missing, for example, only mBack is reported.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when rootView is
      // not a ViewGroup, so passing a leaf view fails on this first id.
      id = R.id.mArrowIcon;
      AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (mArrowIcon == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mAvatarLayout;
      // The lookup yields whatever view carries the id; if that view is not a BLConstraintLayout,
      // the assignment throws ClassCastException rather than breaking out.
      BLConstraintLayout mAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBirthday;
      PiuCellLayout mBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mBirthday == null) {
        break missingId;
      }

      id = R.id.mBody;
      PiuCellLayout mBody = ViewBindings.findChildViewById(rootView, id);
      if (mBody == null) {
        break missingId;
      }

      id = R.id.mCountry;
      PiuCellLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mLoveTarget;
      PiuCellLayout mLoveTarget = ViewBindings.findChildViewById(rootView, id);
      if (mLoveTarget == null) {
        break missingId;
      }

      id = R.id.mNickname;
      PiuCellLayout mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPersonalProfileIcon;
      AppCompatImageView mPersonalProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPersonalProfileIcon == null) {
        break missingId;
      }

      id = R.id.mPersonalProfileTips;
      AppCompatTextView mPersonalProfileTips = ViewBindings.findChildViewById(rootView, id);
      if (mPersonalProfileTips == null) {
        break missingId;
      }

      id = R.id.mSexLayout;
      PiuCellLayout mSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSexLayout == null) {
        break missingId;
      }

      id = R.id.mSignature;
      AppCompatTextView mSignature = ViewBindings.findChildViewById(rootView, id);
      if (mSignature == null) {
        break missingId;
      }

      id = R.id.mSignatureLayout;
      BLConstraintLayout mSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSignatureLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast of rootView throws
      // ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new UserEditBinding((ConstraintLayout) rootView, mArrowIcon, mAvatar, mAvatarLayout,
          mBack, mBirthday, mBody, mCountry, mLoveTarget, mNickname, mPersonalProfileIcon,
          mPersonalProfileTips, mSexLayout, mSignature, mSignatureLayout, mTitle);
    }
    // id still holds the failed lookup, such as R.id.mSignature, and getResourceName expands it
    // into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind see it without any throws clause; no binding
    // object exists when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
