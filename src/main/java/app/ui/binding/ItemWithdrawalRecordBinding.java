/*
 * Binds one withdrawal record row with amount, arrow, creation time, status and title views.
 * inflate builds the tree from item_withdrawal_record, and bind resolves the children by id.
 * mLayout is the exception: it is taken from the root itself without a lookup. bind returns a
 * binding only when every looked-up child exists; otherwise it throws naming the first missing
 * one.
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

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

/**
 * 提现记录 条目
 */
public final class ItemWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAmount;

  @NonNull
  public final AppCompatImageView mArrow;

  @NonNull
  public final AppCompatTextView mCreateAt;

  /**
   * Refers to the same object as getRoot(), so listeners or styling set on it apply to the whole
   * row.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mStatus;

  @NonNull
  public final MarqueeTextView mTitle;

  private ItemWithdrawalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAmount, @NonNull AppCompatImageView mArrow,
      @NonNull AppCompatTextView mCreateAt, @NonNull ConstraintLayout mLayout,
      @NonNull AppCompatTextView mStatus, @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mArrow = mArrow;
    this.mCreateAt = mCreateAt;
    this.mLayout = mLayout;
    this.mStatus = mStatus;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAmount;
      AppCompatTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mArrow;
      AppCompatImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      // mCreateAt is the last id tried before the mLayout step. That step cannot fail, so it needs
      // no id or break.
      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      // mLayout is the root view itself
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      // id is reassigned here, so a missing mStatus reports mStatus, not mCreateAt.
      id = R.id.mStatus;
      AppCompatTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView is cast twice, here and for mLayout earlier; both casts need the top element to
      // be a ConstraintLayout.
      return new ItemWithdrawalRecordBinding((ConstraintLayout) rootView, mAmount, mArrow,
          mCreateAt, mLayout, mStatus, mTitle);
    }
    // The lookup order is amount, arrow, creation time, status, then title; the message names the
    // first missing view in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
