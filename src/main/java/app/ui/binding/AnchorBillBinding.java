/*
 * Binds the views of the activity_anchor_bill layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up thirteen child ids one after another and calls the private constructor only
 * when every one is found. Nothing here reassigns the views after construction, so one instance
 * stays tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class AnchorBillBinding implements ViewBinding {
  /**
   * Returns the same view that bind received, typed as ConstraintLayout, because bind casts it
   * before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private and reachable only through getRoot, which is how the ViewBinding interface exposes the
   * top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final AppCompatTextView mBalance;

  public final AppCompatTextView mBillTips;

  public final AppCompatTextView mBillTitle;

  public final AppCompatTextView mCommissionRatio;

  public final BLTextView mExchange;

  public final BLConstraintLayout mHeaderLayout;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final StateLayout mStateLayout;

  public final AppCompatTextView mTips;

  public final AppCompatTextView mTitle;

  public final BLTextView mWithdraw;

  /**
   * Private so that instances come only from bind, where each argument has already been checked to
   * be non-null.
   */
  private AnchorBillBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mBalance, @NonNull AppCompatTextView mBillTips,
      @NonNull AppCompatTextView mBillTitle, @NonNull AppCompatTextView mCommissionRatio,
      @NonNull BLTextView mExchange, @NonNull BLConstraintLayout mHeaderLayout,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull StateLayout mStateLayout, @NonNull AppCompatTextView mTips,
      @NonNull AppCompatTextView mTitle, @NonNull BLTextView mWithdraw) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBalance = mBalance;
    this.mBillTips = mBillTips;
    this.mBillTitle = mBillTitle;
    this.mCommissionRatio = mCommissionRatio;
    this.mExchange = mExchange;
    this.mHeaderLayout = mHeaderLayout;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mStateLayout = mStateLayout;
    this.mTips = mTips;
    this.mTitle = mTitle;
    this.mWithdraw = mWithdraw;
  }

  @NonNull
  public static AnchorBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root equal to the inflated layout, since
    // inflate with true would return the parent instead. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    @NonNull final View root = inflater.inflate(R.layout.activity_anchor_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout, because the cast before construction throws
   * ClassCastException otherwise; a missing child ends in NullPointerException instead.
   */
  @NonNull
  public static AnchorBillBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the view it was seeking,
    // which skips the constructor. Lookups run in field order, so if both mBack and mWithdraw were
    // absent, only mBack would be reported.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBalance;
      AppCompatTextView mBalance = ViewBindings.findChildViewById(rootView, id);
      if (mBalance == null) {
        break missingId;
      }

      id = R.id.mBillTips;
      AppCompatTextView mBillTips = ViewBindings.findChildViewById(rootView, id);
      if (mBillTips == null) {
        break missingId;
      }

      id = R.id.mBillTitle;
      AppCompatTextView mBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (mBillTitle == null) {
        break missingId;
      }

      id = R.id.mCommissionRatio;
      AppCompatTextView mCommissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (mCommissionRatio == null) {
        break missingId;
      }

      id = R.id.mExchange;
      BLTextView mExchange = ViewBindings.findChildViewById(rootView, id);
      if (mExchange == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      BLConstraintLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mStateLayout;
      StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStateLayout == null) {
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
      BLTextView mWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (mWithdraw == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view.
      return new AnchorBillBinding((ConstraintLayout) rootView, mBack, mBalance, mBillTips,
          mBillTitle, mCommissionRatio, mExchange, mHeaderLayout, mPageRefreshLayout, mRecyclerView,
          mStateLayout, mTips, mTitle, mWithdraw);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
