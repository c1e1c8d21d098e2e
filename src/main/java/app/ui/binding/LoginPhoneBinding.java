/*
 * Wraps the inflated activity_login_phone layout and holds typed references to its 17 named child
 * views, so callers read fields instead of calling findViewById. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves every child by id in a fixed order and
 * passes them all to the private constructor. The instance holds nothing beyond these final
 * references, set once and never changed. If any lookup fails, bind throws before an object
 * exists, so a binding is never returned with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

/**
 * Implements RootProvider through getRoot, so code that needs only the top-level view can take
 * this binding without knowing its fields.
 */
public final class LoginPhoneBinding implements RootProvider {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatEditText mCode;

  @NonNull
  public final AppCompatTextView mCodeErrorTips;

  @NonNull
  public final BLConstraintLayout mCodeLayout;

  @NonNull
  public final AppCompatTextView mCodeTips;

  @NonNull
  public final AppCompatTextView mDialCode;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View mHeaderLayout;

  @NonNull
  public final BLTextView mLogin;

  @NonNull
  public final AppCompatImageView mLogoIP;

  @NonNull
  public final AppCompatImageView mLogoName;

  @NonNull
  public final AppCompatImageView mMaskLayout;

  @NonNull
  public final BLEditText mPhone;

  @NonNull
  public final AppCompatTextView mPhoneErrorTips;

  @NonNull
  public final BLConstraintLayout mPhoneLayout;

  @NonNull
  public final AppCompatTextView mPhoneTips;

  /**
   * Looked up by id like the other children and stored apart from rootView; getRoot returns
   * rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final BLTextView mSendCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatEditText mCode, @NonNull AppCompatTextView mCodeErrorTips,
      @NonNull BLConstraintLayout mCodeLayout, @NonNull AppCompatTextView mCodeTips,
      @NonNull AppCompatTextView mDialCode, @NonNull View mHeaderLayout,
      @NonNull BLTextView mLogin, @NonNull AppCompatImageView mLogoIP,
      @NonNull AppCompatImageView mLogoName, @NonNull AppCompatImageView mMaskLayout,
      @NonNull BLEditText mPhone, @NonNull AppCompatTextView mPhoneErrorTips,
      @NonNull BLConstraintLayout mPhoneLayout, @NonNull AppCompatTextView mPhoneTips,
      @NonNull ConstraintLayout mRootLayout, @NonNull BLTextView mSendCode) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCode = mCode;
    this.mCodeErrorTips = mCodeErrorTips;
    this.mCodeLayout = mCodeLayout;
    this.mCodeTips = mCodeTips;
    this.mDialCode = mDialCode;
    this.mHeaderLayout = mHeaderLayout;
    this.mLogin = mLogin;
    this.mLogoIP = mLogoIP;
    this.mLogoName = mLogoName;
    this.mMaskLayout = mMaskLayout;
    this.mPhone = mPhone;
    this.mPhoneErrorTips = mPhoneErrorTips;
    this.mPhoneLayout = mPhoneLayout;
    this.mPhoneTips = mPhoneTips;
    this.mRootLayout = mRootLayout;
    this.mSendCode = mSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are ignored because no container
   * supplies layout params; the caller must attach the root itself.
   */
  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: attaching inside inflate would
    // make it return parent, but bind needs the layout's own root. Parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // When requested, the root is added to parent only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // code after the block knows which view was missing. Example: if mCode is absent, the break
    // happens with id equal to R.id.mCode, later ids are never tried, and the message names mCode.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCode;
      AppCompatEditText mCode = ViewBindings.findChildViewById(rootView, id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mCodeErrorTips;
      AppCompatTextView mCodeErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (mCodeErrorTips == null) {
        break missingId;
      }

      id = R.id.mCodeLayout;
      BLConstraintLayout mCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCodeLayout == null) {
        break missingId;
      }

      id = R.id.mCodeTips;
      AppCompatTextView mCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (mCodeTips == null) {
        break missingId;
      }

      id = R.id.mDialCode;
      AppCompatTextView mDialCode = ViewBindings.findChildViewById(rootView, id);
      if (mDialCode == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      View mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mLogin;
      BLTextView mLogin = ViewBindings.findChildViewById(rootView, id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mLogoIP;
      AppCompatImageView mLogoIP = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIP == null) {
        break missingId;
      }

      id = R.id.mLogoName;
      AppCompatImageView mLogoName = ViewBindings.findChildViewById(rootView, id);
      if (mLogoName == null) {
        break missingId;
      }

      id = R.id.mMaskLayout;
      AppCompatImageView mMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMaskLayout == null) {
        break missingId;
      }

      id = R.id.mPhone;
      BLEditText mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneErrorTips;
      AppCompatTextView mPhoneErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneErrorTips == null) {
        break missingId;
      }

      id = R.id.mPhoneLayout;
      BLConstraintLayout mPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLayout == null) {
        break missingId;
      }

      id = R.id.mPhoneTips;
      AppCompatTextView mPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneTips == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSendCode;
      BLTextView mSendCode = ViewBindings.findChildViewById(rootView, id);
      if (mSendCode == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new LoginPhoneBinding((ConstraintLayout) rootView, mBack, mCode, mCodeErrorTips,
          mCodeLayout, mCodeTips, mDialCode, mHeaderLayout, mLogin, mLogoIP, mLogoName, mMaskLayout,
          mPhone, mPhoneErrorTips, mPhoneLayout, mPhoneTips, mRootLayout, mSendCode);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of the @NonNull bind never have to null-check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
