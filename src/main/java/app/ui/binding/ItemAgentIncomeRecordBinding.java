/*
 * Gives typed access to the item_agent_income_record layout: four AppCompatTextView children
 * (mCreateAt, mCrystal, mMoney, mOrderNo), plus the ConstraintLayout root exposed a second time as
 * mLayout. inflate defers to bind, which resolves the text views in order and throws
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

public final class ItemAgentIncomeRecordBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mCreateAt;

  public final AppCompatTextView mCrystal;

  public final ConstraintLayout mLayout;

  public final AppCompatTextView mMoney;

  public final AppCompatTextView mOrderNo;

  private ItemAgentIncomeRecordBinding(ConstraintLayout rootView, AppCompatTextView mCreateAt,
      AppCompatTextView mCrystal, ConstraintLayout mLayout, AppCompatTextView mMoney,
      AppCompatTextView mOrderNo) {
    this.rootView = rootView;
    this.mCreateAt = mCreateAt;
    this.mCrystal = mCrystal;
    this.mLayout = mLayout;
    this.mMoney = mMoney;
    this.mOrderNo = mOrderNo;
  }

  @NonNull
  public static ItemAgentIncomeRecordBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = ViewBindings.findChildViewById(view, id);
      if (mCreateAt == null) {
        break missingId;
      }

      id = R.id.mCrystal;
      AppCompatTextView mCrystal = ViewBindings.findChildViewById(view, id);
      if (mCrystal == null) {
        break missingId;
      }

      // The root view itself carries the mLayout id.
      ConstraintLayout mLayout = (ConstraintLayout) view;

      id = R.id.mMoney;
      AppCompatTextView mMoney = ViewBindings.findChildViewById(view, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mOrderNo;
      AppCompatTextView mOrderNo = ViewBindings.findChildViewById(view, id);
      if (mOrderNo == null) {
        break missingId;
      }

      // rootView and mLayout end up as the same object, so getRoot() and mLayout are
      // interchangeable. The earlier cast throws ClassCastException for any other root type.
      return new ItemAgentIncomeRecordBinding((ConstraintLayout) view, mCreateAt, mCrystal, mLayout,
          mMoney, mOrderNo);
    }
    // Reached only by a break, so id holds the first missing ID. For example, a missing mMoney
    // yields a message ending in id/mMoney, and mOrderNo is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemAgentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the return value stays the inflated root. If
    // attachToParent is true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_agent_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
