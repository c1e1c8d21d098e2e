/*
 * Holds typed references to the views of the activity_phone layout, so callers reach them as
 * fields instead of repeating id lookups. Callers either use an inflate overload, which inflates
 * the layout and passes its root to bind, or call bind directly on a view tree they inflated
 * themselves. bind resolves all sixteen child ids one after another and builds the object only
 * after every lookup has succeeded. Because of that, every public field holds a non-null view for
 * the life of the binding. The fields are final and never re-resolved, so they keep pointing at
 * the views found at bind time.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ActivityPhoneBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mArrowIcon;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLEditText mCode;

  @NonNull
  public final BLConstraintLayout mCodeLayout;

  @NonNull
  public final AppCompatTextView mCountry;

  @NonNull
  public final BLConstraintLayout mCountryLayout;

  @NonNull
  public final AppCompatTextView mCountryTips;

  @NonNull
  public final PiuPrimaryButton mNext;

  @NonNull
  public final BLEditText mPhone;

  @NonNull
  public final AppCompatTextView mPhoneCode;

  @NonNull
  public final BLConstraintLayout mPhoneLayout;

  @NonNull
  public final BLLinearLayout mSafety;

  @NonNull
  public final PiuPrimaryButton mSend;

  @NonNull
  public final AppCompatTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final BLLinearLayout mWithdraw;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument; the constructor itself does no checking.
   */
  private ActivityPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mArrowIcon, @NonNull AppCompatImageView mBack,
      @NonNull BLEditText mCode, @NonNull BLConstraintLayout mCodeLayout,
      @NonNull AppCompatTextView mCountry, @NonNull BLConstraintLayout mCountryLayout,
      @NonNull AppCompatTextView mCountryTips, @NonNull PiuPrimaryButton mNext,
      @NonNull BLEditText mPhone, @NonNull AppCompatTextView mPhoneCode,
      @NonNull BLConstraintLayout mPhoneLayout, @NonNull BLLinearLayout mSafety,
      @NonNull PiuPrimaryButton mSend, @NonNull AppCompatTextView mTips,
      @NonNull AppCompatTextView mTitle, @NonNull BLLinearLayout mWithdraw) {
    this.rootView = rootView;
    this.mArrowIcon = mArrowIcon;
    this.mBack = mBack;
    this.mCode = mCode;
    this.mCodeLayout = mCodeLayout;
    this.mCountry = mCountry;
    this.mCountryLayout = mCountryLayout;
    this.mCountryTips = mCountryTips;
    this.mNext = mNext;
    this.mPhone = mPhone;
    this.mPhoneCode = mPhoneCode;
    this.mPhoneLayout = mPhoneLayout;
    this.mSafety = mSafety;
    this.mSend = mSend;
    this.mTips = mTips;
    this.mTitle = mTitle;
    this.mWithdraw = mWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so the root's layout attributes
   * become LayoutParams of the parent's type. Attaching is done separately with addView, so bind
   * always receives the layout's own root rather than the parent. If attachToParent is true,
   * parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor. Lookups run in the order written, so if both mCode and mTitle are absent, only
    // mCode is reported.
    missingId: {
      id = R.id.mArrowIcon;
      // Returns null when no view under rootView carries this id. The typed assignment casts the
      // result, so a view with this id but of another class throws ClassCastException here.
      AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (mArrowIcon == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCode;
      BLEditText mCode = ViewBindings.findChildViewById(rootView, id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mCodeLayout;
      BLConstraintLayout mCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCodeLayout == null) {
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

      id = R.id.mCountryTips;
      AppCompatTextView mCountryTips = ViewBindings.findChildViewById(rootView, id);
      if (mCountryTips == null) {
        break missingId;
      }

      id = R.id.mNext;
      PiuPrimaryButton mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPhone;
      BLEditText mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneCode;
      AppCompatTextView mPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneCode == null) {
        break missingId;
      }

      id = R.id.mPhoneLayout;
      BLConstraintLayout mPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLayout == null) {
        break missingId;
      }

      id = R.id.mSafety;
      BLLinearLayout mSafety = ViewBindings.findChildViewById(rootView, id);
      if (mSafety == null) {
        break missingId;
      }

      id = R.id.mSend;
      PiuPrimaryButton mSend = ViewBindings.findChildViewById(rootView, id);
      if (mSend == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWithdraw;
      BLLinearLayout mWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (mWithdraw == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null.
      return new ActivityPhoneBinding((ConstraintLayout) rootView, mArrowIcon, mBack, mCode,
          mCodeLayout, mCountry, mCountryLayout, mCountryTips, mNext, mPhone, mPhoneCode,
          mPhoneLayout, mSafety, mSend, mTips, mTitle, mWithdraw);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry; for example, a
    // failed mBack lookup yields a name ending in id/mBack. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
