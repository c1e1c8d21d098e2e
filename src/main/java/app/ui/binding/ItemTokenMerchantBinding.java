/*
 * Binds the views of the item_token_merchant layout to eighteen typed final fields, including the
 * ConstraintLayout mOperateLayout found beneath the root. inflate creates the view tree detached,
 * adds it to a parent only on request, and hands it to bind. bind looks up every view beneath the
 * root in field order. It returns a binding only when all eighteen are present, and otherwise
 * throws with the resource name of the first id not found. A binding holds nothing beyond these
 * references, all assigned once in the constructor.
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

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ItemTokenMerchantBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree; bind casts it to ConstraintLayout after the
   * lookups, and getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mAbandon;

  @NonNull
  public final AppCompatTextView mAward;

  @NonNull
  public final AppCompatImageView mAwardIcon;

  @NonNull
  public final AppCompatTextView mAwardTips;

  @NonNull
  public final AppCompatImageView mCopyIcon;

  @NonNull
  public final BLTextView mDetails;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final BLView mLine;

  @NonNull
  public final AppCompatTextView mMoney;

  /**
   * This ConstraintLayout is found by id under the root and is distinct from rootView, since
   * lookups never return the root itself.
   */
  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final AppCompatTextView mOrderMoney;

  @NonNull
  public final AppCompatImageView mOrderMoneyIcon;

  @NonNull
  public final AppCompatTextView mOrderMoneyTips;

  @NonNull
  public final AppCompatTextView mOrderNo;

  @NonNull
  public final AppCompatTextView mOrderNoTips;

  @NonNull
  public final PiuPrimaryButton mPayment;

  @NonNull
  public final AppCompatTextView mStatus;

  @NonNull
  public final AppCompatTextView mTips;

  /**
   * Takes nineteen views in the order bind passes them; neighbouring parameters such as
   * mOrderMoneyTips, mOrderNo and mOrderNoTips share the AppCompatTextView type, so a swapped
   * argument would still compile and silently bind the wrong view.
   */
  private ItemTokenMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mAbandon,
      @NonNull AppCompatTextView mAward, @NonNull AppCompatImageView mAwardIcon,
      @NonNull AppCompatTextView mAwardTips, @NonNull AppCompatImageView mCopyIcon,
      @NonNull BLTextView mDetails, @NonNull AppCompatImageView mIcon, @NonNull BLView mLine,
      @NonNull AppCompatTextView mMoney, @NonNull ConstraintLayout mOperateLayout,
      @NonNull AppCompatTextView mOrderMoney, @NonNull AppCompatImageView mOrderMoneyIcon,
      @NonNull AppCompatTextView mOrderMoneyTips, @NonNull AppCompatTextView mOrderNo,
      @NonNull AppCompatTextView mOrderNoTips, @NonNull PiuPrimaryButton mPayment,
      @NonNull AppCompatTextView mStatus, @NonNull AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mAbandon = mAbandon;
    this.mAward = mAward;
    this.mAwardIcon = mAwardIcon;
    this.mAwardTips = mAwardTips;
    this.mCopyIcon = mCopyIcon;
    this.mDetails = mDetails;
    this.mIcon = mIcon;
    this.mLine = mLine;
    this.mMoney = mMoney;
    this.mOperateLayout = mOperateLayout;
    this.mOrderMoney = mOrderMoney;
    this.mOrderMoneyIcon = mOrderMoneyIcon;
    this.mOrderMoneyTips = mOrderMoneyTips;
    this.mOrderNo = mOrderNo;
    this.mOrderNoTips = mOrderNoTips;
    this.mPayment = mPayment;
    this.mStatus = mStatus;
    this.mTips = mTips;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add getRoot() to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the root's layout attributes resolved
    // by that parent while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.item_token_merchant, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With eighteen lookups in sequence, id names the most recent attempt; for example, if the
    // first eight views are found and mMoney is null, the break leaves id at R.id.mMoney and the
    // message names that view.
    missingId: {
      id = R.id.mAbandon;
      // findChildViewById returns an unchecked generic result, so if the view under an id has a
      // different class, the assignment to the declared type throws ClassCastException instead of
      // taking the missing-view path.
      BLTextView mAbandon = ViewBindings.findChildViewById(rootView, id);
      if (mAbandon == null) {
        break missingId;
      }

      id = R.id.mAward;
      AppCompatTextView mAward = ViewBindings.findChildViewById(rootView, id);
      if (mAward == null) {
        break missingId;
      }

      id = R.id.mAwardIcon;
      AppCompatImageView mAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mAwardIcon == null) {
        break missingId;
      }

      id = R.id.mAwardTips;
      AppCompatTextView mAwardTips = ViewBindings.findChildViewById(rootView, id);
      if (mAwardTips == null) {
        break missingId;
      }

      id = R.id.mCopyIcon;
      AppCompatImageView mCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCopyIcon == null) {
        break missingId;
      }

      id = R.id.mDetails;
      BLTextView mDetails = ViewBindings.findChildViewById(rootView, id);
      if (mDetails == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLine;
      BLView mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mMoney;
      AppCompatTextView mMoney = ViewBindings.findChildViewById(rootView, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mOrderMoney;
      AppCompatTextView mOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMoney == null) {
        break missingId;
      }

      id = R.id.mOrderMoneyIcon;
      AppCompatImageView mOrderMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMoneyIcon == null) {
        break missingId;
      }

      id = R.id.mOrderMoneyTips;
      AppCompatTextView mOrderMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMoneyTips == null) {
        break missingId;
      }

      id = R.id.mOrderNo;
      AppCompatTextView mOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (mOrderNo == null) {
        break missingId;
      }

      id = R.id.mOrderNoTips;
      AppCompatTextView mOrderNoTips = ViewBindings.findChildViewById(rootView, id);
      if (mOrderNoTips == null) {
        break missingId;
      }

      id = R.id.mPayment;
      PiuPrimaryButton mPayment = ViewBindings.findChildViewById(rootView, id);
      if (mPayment == null) {
        break missingId;
      }

      id = R.id.mStatus;
      AppCompatTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups returned non-null views; the cast of
      // rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTokenMerchantBinding((ConstraintLayout) rootView, mAbandon, mAward, mAwardIcon,
          mAwardTips, mCopyIcon, mDetails, mIcon, mLine, mMoney, mOperateLayout, mOrderMoney,
          mOrderMoneyIcon, mOrderMoneyTips, mOrderNo, mOrderNoTips, mPayment, mStatus, mTips);
    }
    // This line is reached only through a break; it converts the failed int id into its full
    // resource name so the exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
