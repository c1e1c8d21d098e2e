/*
 * Holds typed references to the views of the activity_register_account layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and forward its root to bind. bind
 * looks up the fourteen child views in order and throws NullPointerException naming the first
 * missing id; otherwise it builds the binding. Fields are final and assigned once in the private
 * constructor.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.main.widget.PiuRegisterSexLayout;
import com.calmedor.live.widget.PiuCircleImageView;

public final class RegisterAccountBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAccountTips;

  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLTextView mChange;

  /**
   * mFemale and mMale share the type PiuRegisterSexLayout and differ only by the id they were
   * found under.
   */
  @NonNull
  public final PiuRegisterSexLayout mFemale;

  @NonNull
  public final AppCompatTextView mGenderTips;

  @NonNull
  public final BLEditText mInviteCode;

  @NonNull
  public final AppCompatTextView mInviteTips;

  @NonNull
  public final PiuRegisterSexLayout mMale;

  @NonNull
  public final BLEditText mNickname;

  @NonNull
  public final AppCompatImageView mNotAvatar;

  @NonNull
  public final AppCompatImageView mRefresh;

  @NonNull
  public final BLTextView mRegister;

  /**
   * Searched for among the root's descendants, so it is a different ConstraintLayout from the root
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  private RegisterAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAccountTips, @NonNull PiuCircleImageView mAvatar,
      @NonNull AppCompatImageView mBack, @NonNull BLTextView mChange,
      @NonNull PiuRegisterSexLayout mFemale, @NonNull AppCompatTextView mGenderTips,
      @NonNull BLEditText mInviteCode, @NonNull AppCompatTextView mInviteTips,
      @NonNull PiuRegisterSexLayout mMale, @NonNull BLEditText mNickname,
      @NonNull AppCompatImageView mNotAvatar, @NonNull AppCompatImageView mRefresh,
      @NonNull BLTextView mRegister, @NonNull ConstraintLayout mRootLayout) {
    this.rootView = rootView;
    this.mAccountTips = mAccountTips;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mChange = mChange;
    this.mFemale = mFemale;
    this.mGenderTips = mGenderTips;
    this.mInviteCode = mInviteCode;
    this.mInviteTips = mInviteTips;
    this.mMale = mMale;
    this.mNickname = mNickname;
    this.mNotAvatar = mNotAvatar;
    this.mRefresh = mRefresh;
    this.mRegister = mRegister;
    this.mRootLayout = mRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; attaching, when requested, is a
    // separate addView call.
    View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, provided it is a ConstraintLayout whose descendants carry
   * all fourteen ids.
   */
  @NonNull
  public static RegisterAccountBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, so bind either returns a fully populated
    // binding or throws; it never returns a partial one.
    missingId: {
      // Set ahead of every lookup so that after a break id names the view that was not found; for
      // example, it names mChange if the first three lookups succeed and the fourth fails.
      id = R.id.mAccountTips;
      AppCompatTextView mAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (mAccountTips == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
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

      id = R.id.mFemale;
      PiuRegisterSexLayout mFemale = ViewBindings.findChildViewById(rootView, id);
      if (mFemale == null) {
        break missingId;
      }

      id = R.id.mGenderTips;
      AppCompatTextView mGenderTips = ViewBindings.findChildViewById(rootView, id);
      if (mGenderTips == null) {
        break missingId;
      }

      id = R.id.mInviteCode;
      BLEditText mInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mInviteCode == null) {
        break missingId;
      }

      id = R.id.mInviteTips;
      AppCompatTextView mInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (mInviteTips == null) {
        break missingId;
      }

      id = R.id.mMale;
      PiuRegisterSexLayout mMale = ViewBindings.findChildViewById(rootView, id);
      if (mMale == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLEditText mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mNotAvatar;
      AppCompatImageView mNotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mNotAvatar == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      AppCompatImageView mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRegister;
      BLTextView mRegister = ViewBindings.findChildViewById(rootView, id);
      if (mRegister == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout but still has all the children
      // throws ClassCastException here.
      return new RegisterAccountBinding((ConstraintLayout) rootView, mAccountTips, mAvatar, mBack,
          mChange, mFemale, mGenderTips, mInviteCode, mInviteTips, mMale, mNickname, mNotAvatar,
          mRefresh, mRegister, mRootLayout);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
