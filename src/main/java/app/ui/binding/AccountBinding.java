/*
 * Holds typed references to the views of the account layout, so callers can use them without
 * repeated lookups. The inflate overloads build the view tree from that layout and hand its root
 * to bind. bind resolves each required child by id and constructs the binding only when all eleven
 * are present. Once built, every field is final and points into that one view tree, whose root
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class AccountBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, and only getRoot exposes it. bind casts the root to
   * ConstraintLayout, so a layout with a different root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mPhone;

  /**
   * bind finds this view by searching below the root, so it is a separate view from rootView and
   * not another name for it.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final LinearLayoutCompat mSafety;

  @NonNull
  public final AppCompatTextView mSafetySubTips;

  @NonNull
  public final AppCompatTextView mSafetyTips;

  @NonNull
  public final AppCompatTextView mSubTips;

  @NonNull
  public final AppCompatTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final LinearLayoutCompat mWithdraw;

  private AccountBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull View mLine, @NonNull AppCompatTextView mPhone,
      @NonNull ConstraintLayout mRootLayout, @NonNull LinearLayoutCompat mSafety,
      @NonNull AppCompatTextView mSafetySubTips, @NonNull AppCompatTextView mSafetyTips,
      @NonNull AppCompatTextView mSubTips, @NonNull AppCompatTextView mTips,
      @NonNull AppCompatTextView mTitle, @NonNull LinearLayoutCompat mWithdraw) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mLine = mLine;
    this.mPhone = mPhone;
    this.mRootLayout = mRootLayout;
    this.mSafety = mSafety;
    this.mSafetySubTips = mSafetySubTips;
    this.mSafetyTips = mSafetyTips;
    this.mSubTips = mSubTips;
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent still supplies layout params, and bind
    // receives the inflated root rather than the parent. When attachToParent is true, addView does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a child view is missing, the exception is thrown after
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so after a break it names
    // the first view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the
    // exception. Views are checked in a fixed order, so if both mLine and mTitle were absent, the
    // message would name mLine.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mPhone;
      AppCompatTextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSafety;
      LinearLayoutCompat mSafety = ViewBindings.findChildViewById(rootView, id);
      if (mSafety == null) {
        break missingId;
      }

      id = R.id.mSafetySubTips;
      AppCompatTextView mSafetySubTips = ViewBindings.findChildViewById(rootView, id);
      if (mSafetySubTips == null) {
        break missingId;
      }

      id = R.id.mSafetyTips;
      AppCompatTextView mSafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (mSafetyTips == null) {
        break missingId;
      }

      id = R.id.mSubTips;
      AppCompatTextView mSubTips = ViewBindings.findChildViewById(rootView, id);
      if (mSubTips == null) {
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
      LinearLayoutCompat mWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (mWithdraw == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast of rootView happens here, after
      // every child was found, so a root of another type throws ClassCastException only at this
      // point.
      return new AccountBinding((ConstraintLayout) rootView, mBack, mLine, mPhone, mRootLayout,
          mSafety, mSafetySubTips, mSafetyTips, mSubTips, mTips, mTitle, mWithdraw);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
