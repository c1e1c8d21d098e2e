/*
 * Wraps the dialog_order_details layout, whose root is a BLConstraintLayout, in a holder with
 * twelve typed child views. The inflate overloads create the view tree, and bind walks a fixed
 * list of ids in declaration order. Each id is looked up under the root and null-checked, and only
 * when all twelve are present does bind build the instance through the private constructor. The
 * first id that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so a binding either has every field filled or does not exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class DialogOrderDetailsBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final AppCompatImageView mBack;

  public final PiuPrimaryButton mConfirm;

  public final SeeTagCountryLayout mCountry;

  /**
   * This field is typed as a plain View, so a view of any class carrying this id satisfies the
   * check.
   */
  public final View mLine;

  public final MarqueeTextView mNickname;

  public final AppCompatTextView mOrderTips;

  public final RecyclerView mRecyclerView;

  public final AppCompatImageView mTimerIcon;

  /**
   * This is a ConstraintLayout nested inside the root, found by its own id. It is a different
   * object from the one getRoot returns.
   */
  public final ConstraintLayout mTimerLayout;

  public final AppCompatTextView mTimerTips;

  public final AppCompatTextView mTitle;

  private DialogOrderDetailsBinding(BLConstraintLayout rootView, PiuCircleImageView mAvatar,
      AppCompatImageView mBack, PiuPrimaryButton mConfirm, SeeTagCountryLayout mCountry,
      View mLine, MarqueeTextView mNickname, AppCompatTextView mOrderTips,
      RecyclerView mRecyclerView, AppCompatImageView mTimerIcon, ConstraintLayout mTimerLayout,
      AppCompatTextView mTimerTips, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mConfirm = mConfirm;
    this.mCountry = mCountry;
    this.mLine = mLine;
    this.mNickname = mNickname;
    this.mOrderTips = mOrderTips;
    this.mRecyclerView = mRecyclerView;
    this.mTimerIcon = mTimerIcon;
    this.mTimerLayout = mTimerLayout;
    this.mTimerTips = mTimerTips;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOrderDetailsBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static DialogOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root, so the parent only shapes its layout params. Attaching
    // is done by the explicit addView, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOrderDetailsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting the id before each lookup means the failing id is already recorded when a check
      // breaks out. The order is fixed: if both mAvatar and mTitle are absent, only mAvatar is
      // reported.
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

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mLine;
      // Because the target type is View, this check can fail only when the id is absent, never
      // because of the view's class.
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOrderTips;
      AppCompatTextView mOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTips == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTimerIcon;
      AppCompatImageView mTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTimerIcon == null) {
        break missingId;
      }

      id = R.id.mTimerLayout;
      // If a view with this id exists but is not a ConstraintLayout, the typed assignment throws a
      // ClassCastException rather than reporting a missing view.
      ConstraintLayout mTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTimerLayout == null) {
        break missingId;
      }

      id = R.id.mTimerTips;
      AppCompatTextView mTimerTips = ViewBindings.findChildViewById(rootView, id);
      if (mTimerTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a BLConstraintLayout fails here with a
      // ClassCastException, but only after all twelve children have been found.
      return new DialogOrderDetailsBinding((BLConstraintLayout) rootView, mAvatar, mBack, mConfirm,
          mCountry, mLine, mNickname, mOrderTips, mRecyclerView, mTimerIcon, mTimerLayout,
          mTimerTips, mTitle);
    }
    // This runs only after a break. The message gives the readable package:type/entry name of the
    // id left by the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
