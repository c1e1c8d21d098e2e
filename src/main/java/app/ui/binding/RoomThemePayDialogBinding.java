/*
 * Gives dialog code typed access to the views of the dialog_room_theme_pay layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up every required child by
 * ID and throws if any is absent, so a returned binding holds a non-null reference in each final
 * field. getRoot hands back the root ConstraintLayout for use as the dialog content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class RoomThemePayDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLTextView mBanlance;

  public final BLImageView mClose;

  public final PiuImageView mImage;

  public final AppCompatTextView mMoney;

  public final ConstraintLayout mMoneyLayout;

  public final AppCompatTextView mMoneyTitle;

  public final PiuPrimaryButton mPay;

  public final AppCompatTextView mTime;

  public final ConstraintLayout mTimeLayout;

  public final AppCompatTextView mTimeTitle;

  public final AppCompatTextView mTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private RoomThemePayDialogBinding(ConstraintLayout rootView, BLTextView mBanlance,
      BLImageView mClose, PiuImageView mImage, AppCompatTextView mMoney,
      ConstraintLayout mMoneyLayout, AppCompatTextView mMoneyTitle, PiuPrimaryButton mPay,
      AppCompatTextView mTime, ConstraintLayout mTimeLayout, AppCompatTextView mTimeTitle,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBanlance = mBanlance;
    this.mClose = mClose;
    this.mImage = mImage;
    this.mMoney = mMoney;
    this.mMoneyLayout = mMoneyLayout;
    this.mMoneyTitle = mMoneyTitle;
    this.mPay = mPay;
    this.mTime = mTime;
    this.mTimeLayout = mTimeLayout;
    this.mTimeTitle = mTimeTitle;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches for the eleven children in a fixed order inside the labelled block. Each step stores
   * its ID in id before searching, so a null result breaks out with id naming the first missing
   * view. The root must itself be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  public static RoomThemePayDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mBanlance;
      BLTextView mBanlance = ViewBindings.findChildViewById(rootView, id);
      if (mBanlance == null) {
        break missingId;
      }

      id = R.id.mClose;
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mMoney;
      AppCompatTextView mMoney = ViewBindings.findChildViewById(rootView, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mMoneyLayout;
      ConstraintLayout mMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMoneyLayout == null) {
        break missingId;
      }

      id = R.id.mMoneyTitle;
      AppCompatTextView mMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMoneyTitle == null) {
        break missingId;
      }

      id = R.id.mPay;
      PiuPrimaryButton mPay = ViewBindings.findChildViewById(rootView, id);
      if (mPay == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTimeLayout;
      ConstraintLayout mTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLayout == null) {
        break missingId;
      }

      id = R.id.mTimeTitle;
      AppCompatTextView mTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new RoomThemePayDialogBinding((ConstraintLayout) rootView, mBanlance, mClose, mImage,
          mMoney, mMoneyLayout, mMoneyTitle, mPay, mTime, mTimeLayout, mTimeTitle, mTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name, for example one ending in
    // id/mPay, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RoomThemePayDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static RoomThemePayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and can be
    // passed to bind. The parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_room_theme_pay, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
