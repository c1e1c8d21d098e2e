/*
 * Inflates the account login screen layout and binds 14 child views to typed final fields. These
 * are the account and password edit fields with their hint and error texts, plus back, eye, logo,
 * header, mask and root-layout views. The inflate overloads delegate to bind, which looks up every
 * child by id in declaration order. bind either returns an instance with all fields set or throws
 * for the first id not found.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class LoginAccountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText mAccount;

  @NonNull
  public final AppCompatTextView mAccountErrorTips;

  @NonNull
  public final AppCompatTextView mAccountTips;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLImageView mEye;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup. Callers needing a
   * specific type must cast.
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
  public final AppCompatTextView mPassErrorTips;

  @NonNull
  public final AppCompatTextView mPassTips;

  @NonNull
  public final BLEditText mPassword;

  /**
   * This is a ConstraintLayout found by id among the root's children, so it is not the object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  private LoginAccountBinding(@NonNull ConstraintLayout rootView, @NonNull BLEditText mAccount,
      @NonNull AppCompatTextView mAccountErrorTips, @NonNull AppCompatTextView mAccountTips,
      @NonNull AppCompatImageView mBack, @NonNull BLImageView mEye, @NonNull View mHeaderLayout,
      @NonNull BLTextView mLogin, @NonNull AppCompatImageView mLogoIP,
      @NonNull AppCompatImageView mLogoName, @NonNull AppCompatImageView mMaskLayout,
      @NonNull AppCompatTextView mPassErrorTips, @NonNull AppCompatTextView mPassTips,
      @NonNull BLEditText mPassword, @NonNull ConstraintLayout mRootLayout) {
    this.rootView = rootView;
    this.mAccount = mAccount;
    this.mAccountErrorTips = mAccountErrorTips;
    this.mAccountTips = mAccountTips;
    this.mBack = mBack;
    this.mEye = mEye;
    this.mHeaderLayout = mHeaderLayout;
    this.mLogin = mLogin;
    this.mLogoIP = mLogoIP;
    this.mLogoName = mLogoName;
    this.mMaskLayout = mMaskLayout;
    this.mPassErrorTips = mPassErrorTips;
    this.mPassTips = mPassTips;
    this.mPassword = mPassword;
    this.mRootLayout = mRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller attaches getRoot(), for instance through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only to derive layout params. It is
    // added below only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each of the 14 lookups sets id before searching, so after a break id names the first
      // missing view. For example, if mEye is absent, the five lookups up to and including it run,
      // id is R.id.mEye, and the remaining nine are skipped.
      id = R.id.mAccount;
      BLEditText mAccount = ViewBindings.findChildViewById(rootView, id);
      if (mAccount == null) {
        break missingId;
      }

      id = R.id.mAccountErrorTips;
      AppCompatTextView mAccountErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (mAccountErrorTips == null) {
        break missingId;
      }

      id = R.id.mAccountTips;
      AppCompatTextView mAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (mAccountTips == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mEye;
      BLImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      // No cast is needed for this view, since the field type is View.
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

      id = R.id.mPassErrorTips;
      AppCompatTextView mPassErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (mPassErrorTips == null) {
        break missingId;
      }

      id = R.id.mPassTips;
      AppCompatTextView mPassTips = ViewBindings.findChildViewById(rootView, id);
      if (mPassTips == null) {
        break missingId;
      }

      id = R.id.mPassword;
      BLEditText mPassword = ViewBindings.findChildViewById(rootView, id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. A new view must be added to
      // the field list, the constructor and this call together, or the call will not compile. The
      // root cast runs only here, so a root of the wrong type throws ClassCastException after all
      // lookups pass.
      return new LoginAccountBinding((ConstraintLayout) rootView, mAccount, mAccountErrorTips,
          mAccountTips, mBack, mEye, mHeaderLayout, mLogin, mLogoIP, mLogoName, mMaskLayout,
          mPassErrorTips, mPassTips, mPassword, mRootLayout);
    }
    // getResourceName returns the package:id/entry form, so a layout without the password field
    // produces a message ending in id/mPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
