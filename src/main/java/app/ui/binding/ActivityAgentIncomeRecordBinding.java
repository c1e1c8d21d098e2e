/*
 * Holds typed references to the views of the activity_agent_income_record layout: the root
 * ConstraintLayout and sixteen children, among them text and icon views, a filter row, a header
 * layout, a PageRefreshLayout and a RecyclerView. An instance comes from inflate, which inflates
 * the layout and hands its root to bind, or from bind alone on a view inflated elsewhere. bind
 * resolves every child by id and then either builds the instance or throws, so a returned binding
 * never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class ActivityAgentIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final LinearLayoutCompat mFilter;

  @NonNull
  public final AppCompatTextView mFilterTips;

  @NonNull
  public final BLConstraintLayout mHeaderLayout;

  @NonNull
  public final AppCompatTextView mOrderRevenue;

  @NonNull
  public final AppCompatImageView mOrderRevenueIcon;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final AppCompatTextView mPlatformRewards;

  @NonNull
  public final AppCompatImageView mPlatformRewardsIcon;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatImageView mRefresh;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final AppCompatTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatTextView mTotalIncome;

  @NonNull
  public final AppCompatImageView mTotalIncomeIcon;

  /**
   * Private, so instances come only from bind after every lookup succeeded; that is why each
   * argument can be declared non-null.
   */
  private ActivityAgentIncomeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull LinearLayoutCompat mFilter,
      @NonNull AppCompatTextView mFilterTips, @NonNull BLConstraintLayout mHeaderLayout,
      @NonNull AppCompatTextView mOrderRevenue, @NonNull AppCompatImageView mOrderRevenueIcon,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull AppCompatTextView mPlatformRewards,
      @NonNull AppCompatImageView mPlatformRewardsIcon, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatImageView mRefresh, @NonNull AppCompatTextView mSubTitle,
      @NonNull AppCompatTextView mTips, @NonNull AppCompatTextView mTitle,
      @NonNull AppCompatTextView mTotalIncome, @NonNull AppCompatImageView mTotalIncomeIcon) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mFilter = mFilter;
    this.mFilterTips = mFilterTips;
    this.mHeaderLayout = mHeaderLayout;
    this.mOrderRevenue = mOrderRevenue;
    this.mOrderRevenueIcon = mOrderRevenueIcon;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mPlatformRewards = mPlatformRewards;
    this.mPlatformRewardsIcon = mPlatformRewardsIcon;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mSubTitle = mSubTitle;
    this.mTips = mTips;
    this.mTitle = mTitle;
    this.mTotalIncome = mTotalIncome;
    this.mTotalIncomeIcon = mTotalIncomeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater uses parent only to
    // build layout params for the root and returns the layout root itself rather than parent; bind
    // needs that root, and the root is added to parent by hand below.
    View root = inflater.inflate(R.layout.activity_agent_income_record, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentIncomeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump past the return below while id still holds the
    // id being searched for. For example, if mFilter is absent, id is R.id.mFilter at the break
    // and mFilterTips onward are never looked up.
    missingId: {
      id = R.id.mBack;
      // findChildViewById searches the views below rootView, so the root's own id never counts as
      // a match for a child.
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFilter;
      LinearLayoutCompat mFilter = ViewBindings.findChildViewById(rootView, id);
      if (mFilter == null) {
        break missingId;
      }

      id = R.id.mFilterTips;
      AppCompatTextView mFilterTips = ViewBindings.findChildViewById(rootView, id);
      if (mFilterTips == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      BLConstraintLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mOrderRevenue;
      AppCompatTextView mOrderRevenue = ViewBindings.findChildViewById(rootView, id);
      if (mOrderRevenue == null) {
        break missingId;
      }

      id = R.id.mOrderRevenueIcon;
      AppCompatImageView mOrderRevenueIcon = ViewBindings.findChildViewById(rootView, id);
      if (mOrderRevenueIcon == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mPlatformRewards;
      AppCompatTextView mPlatformRewards = ViewBindings.findChildViewById(rootView, id);
      if (mPlatformRewards == null) {
        break missingId;
      }

      id = R.id.mPlatformRewardsIcon;
      AppCompatImageView mPlatformRewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPlatformRewardsIcon == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      AppCompatImageView mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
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

      id = R.id.mTotalIncome;
      AppCompatTextView mTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (mTotalIncome == null) {
        break missingId;
      }

      id = R.id.mTotalIncomeIcon;
      AppCompatImageView mTotalIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTotalIncomeIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new ActivityAgentIncomeRecordBinding((ConstraintLayout) rootView, mBack, mFilter, mFilterTips,
          mHeaderLayout, mOrderRevenue, mOrderRevenueIcon, mPageRefreshLayout, mPlatformRewards,
          mPlatformRewardsIcon, mRecyclerView, mRefresh, mSubTitle, mTips, mTitle, mTotalIncome,
          mTotalIncomeIcon);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
