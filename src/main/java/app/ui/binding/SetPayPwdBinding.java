/*
 * Binds the fourteen required child views of the activity_set_pay_pwd layout to typed public
 * fields. These include three BLEditText inputs, each with an image view and a title. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves each id in turn and builds an
 * immutable instance only when every view is present. A missing view aborts binding with a
 * NullPointerException naming its resource, so callers never receive a binding with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class SetPayPwdBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLImageView mAgainEye;

  public final BLEditText mAgainPassword;

  public final AppCompatTextView mAgainPasswordTitle;

  public final AppCompatImageView mBack;

  public final BLTextView mChange;

  public final BLImageView mEye;

  public final BLImageView mOriginalEye;

  public final BLEditText mOriginalPassword;

  public final ConstraintLayout mOriginalPasswordLayout;

  public final AppCompatTextView mOriginalPasswordTitle;

  public final BLEditText mPassword;

  public final AppCompatTextView mPasswordTips;

  public final AppCompatTextView mPasswordTitle;

  public final AppCompatTextView mTitle;

  /**
   * mAgainEye, mEye and mOriginalEye are all BLImageView, and the three inputs are all BLEditText.
   * Swapping same-typed arguments here or at the call in bind still compiles but binds each field
   * to another view, so this order must match the call below.
   */
  private SetPayPwdBinding(ConstraintLayout rootView, BLImageView mAgainEye,
      BLEditText mAgainPassword, AppCompatTextView mAgainPasswordTitle, AppCompatImageView mBack,
      BLTextView mChange, BLImageView mEye, BLImageView mOriginalEye,
      BLEditText mOriginalPassword, ConstraintLayout mOriginalPasswordLayout,
      AppCompatTextView mOriginalPasswordTitle, BLEditText mPassword,
      AppCompatTextView mPasswordTips, AppCompatTextView mPasswordTitle, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAgainEye = mAgainEye;
    this.mAgainPassword = mAgainPassword;
    this.mAgainPasswordTitle = mAgainPasswordTitle;
    this.mBack = mBack;
    this.mChange = mChange;
    this.mEye = mEye;
    this.mOriginalEye = mOriginalEye;
    this.mOriginalPassword = mOriginalPassword;
    this.mOriginalPasswordLayout = mOriginalPasswordLayout;
    this.mOriginalPasswordTitle = mOriginalPasswordTitle;
    this.mPassword = mPassword;
    this.mPasswordTips = mPasswordTips;
    this.mPasswordTitle = mPasswordTitle;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SetPayPwdBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static SetPayPwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects, not parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetPayPwdBinding bind(View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Views are resolved in alphabetical id order, so when several are missing the error reports
    // only the first in this order, not every absent one.
    missingId: {
      id = R.id.mAgainEye;
      BLImageView mAgainEye = ViewBindings.findChildViewById(rootView, id);
      if (mAgainEye == null) {
        break missingId;
      }

      id = R.id.mAgainPassword;
      BLEditText mAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (mAgainPassword == null) {
        break missingId;
      }

      id = R.id.mAgainPasswordTitle;
      AppCompatTextView mAgainPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAgainPasswordTitle == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mChange;
      BLTextView mChange = ViewBindings.findChildViewById(rootView, id);
      if (mChange == null) {
        break missingId;
      }

      id = R.id.mEye;
      BLImageView mEye = ViewBindings.findChildViewById(rootView, id);
      if (mEye == null) {
        break missingId;
      }

      id = R.id.mOriginalEye;
      BLImageView mOriginalEye = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalEye == null) {
        break missingId;
      }

      id = R.id.mOriginalPassword;
      BLEditText mOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPassword == null) {
        break missingId;
      }

      id = R.id.mOriginalPasswordLayout;
      ConstraintLayout mOriginalPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPasswordLayout == null) {
        break missingId;
      }

      id = R.id.mOriginalPasswordTitle;
      AppCompatTextView mOriginalPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPasswordTitle == null) {
        break missingId;
      }

      id = R.id.mPassword;
      BLEditText mPassword = ViewBindings.findChildViewById(rootView, id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPasswordTips;
      AppCompatTextView mPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordTips == null) {
        break missingId;
      }

      id = R.id.mPasswordTitle;
      AppCompatTextView mPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SetPayPwdBinding((ConstraintLayout) rootView, mAgainEye, mAgainPassword,
          mAgainPasswordTitle, mBack, mChange, mEye, mOriginalEye, mOriginalPassword,
          mOriginalPasswordLayout, mOriginalPasswordTitle, mPassword, mPasswordTips,
          mPasswordTitle, mTitle);
    }
    // For example, if both mEye and mTitle are absent, the mEye lookup breaks first, so the
    // message ends in package:id/mEye and mTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
