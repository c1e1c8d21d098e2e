/*
 * Binds the fragment_game_commission layout, whose root is a PageRefreshLayout, to typed fields
 * for its text views, the data layout, two RecyclerViews and a StateLayout. inflate builds the
 * tree and passes the root to bind. bind resolves the children in a fixed order and fails on the
 * first absent one. The root serves two roles: getRoot and mPageRefreshLayout return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class GameCommissionBinding implements ViewBinding {
  private final PageRefreshLayout rootView;

  public final AppCompatTextView mCommissionRate;

  public final BLConstraintLayout mDataLayout;

  public final RecyclerView mDataList;

  public final AppCompatTextView mIncomeTips;

  /**
   * Same object as the root view; it is never searched for among the children.
   */
  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final StateLayout mStateLayout;

  public final BLTextView mTime;

  public final AppCompatTextView mTips;

  public final AppCompatTextView mUserCode;

  private GameCommissionBinding(PageRefreshLayout rootView, AppCompatTextView mCommissionRate,
      BLConstraintLayout mDataLayout, RecyclerView mDataList, AppCompatTextView mIncomeTips,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView, StateLayout mStateLayout,
      BLTextView mTime, AppCompatTextView mTips, AppCompatTextView mUserCode) {
    this.rootView = rootView;
    this.mCommissionRate = mCommissionRate;
    this.mDataLayout = mDataLayout;
    this.mDataList = mDataList;
    this.mIncomeTips = mIncomeTips;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mStateLayout = mStateLayout;
    this.mTime = mTime;
    this.mTips = mTips;
    this.mUserCode = mUserCode;
  }

  @Override
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  public static GameCommissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameCommissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root gets
    // no layout params from a container and the caller must add it to a view hierarchy itself.
    View root = inflater.inflate(R.layout.fragment_game_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameCommissionBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are checked in the order written and the break fires on the first null, so only that
    // view is named; for example, if mDataList and mTime were both absent, the message would name
    // mDataList.
    missingId: {
      id = R.id.mCommissionRate;
      AppCompatTextView mCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (mCommissionRate == null) {
        break missingId;
      }

      id = R.id.mDataLayout;
      BLConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.mDataList;
      RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      id = R.id.mIncomeTips;
      AppCompatTextView mIncomeTips = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeTips == null) {
        break missingId;
      }

      // Cast, not searched: the layout's root must itself be a PageRefreshLayout, or this throws
      // ClassCastException, which happens only after the first four views were found.
      PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) rootView;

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

      id = R.id.mTime;
      BLTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      return new GameCommissionBinding((PageRefreshLayout) rootView, mCommissionRate, mDataLayout,
          mDataList, mIncomeTips, mPageRefreshLayout, mRecyclerView, mStateLayout, mTime, mTips,
          mUserCode);
    }
    // getResourceName turns the numeric id into its full resource name, made of package, type and
    // entry name, so the NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
