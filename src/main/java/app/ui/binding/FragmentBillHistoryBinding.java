/*
 * Wraps the fragment_bill_history layout. It exposes an empty-state icon and text, a
 * ConstraintLayout named mTipsLayout, a PageRefreshLayout, and two RecyclerViews, mRecyclerView
 * and mTabLayout. inflate creates the tree and passes its root to bind, and bind also accepts a
 * view that is already inflated. bind looks up all six children in declaration order and builds
 * the holder only if every one is found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The root must be a ConstraintLayout.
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
import com.calmedor.live.R;

public final class FragmentBillHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mEmptyIcon;

  @NonNull
  public final AppCompatTextView mEmptyTips;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared as a RecyclerView, so the layout must use that class for this id.
   */
  @NonNull
  public final RecyclerView mTabLayout;

  @NonNull
  public final ConstraintLayout mTipsLayout;

  private FragmentBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mEmptyIcon, @NonNull AppCompatTextView mEmptyTips,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mTabLayout, @NonNull ConstraintLayout mTipsLayout) {
    this.rootView = rootView;
    this.mEmptyIcon = mEmptyIcon;
    this.mEmptyTips = mEmptyTips;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTabLayout = mTabLayout;
    this.mTipsLayout = mTipsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params. Attaching is left to
    // addView, so the value returned is the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Six lookups run in sequence. If mTabLayout is the only missing child, the first four
    // succeed, mTipsLayout is never searched, and the exception names mTabLayout.
    missingId: {
      id = R.id.mEmptyIcon;
      AppCompatImageView mEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIcon == null) {
        break missingId;
      }

      id = R.id.mEmptyTips;
      AppCompatTextView mEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTips == null) {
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

      id = R.id.mTabLayout;
      RecyclerView mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTipsLayout;
      // mTipsLayout is a child found by id, separate from the root ConstraintLayout that is cast
      // below.
      ConstraintLayout mTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTipsLayout == null) {
        break missingId;
      }

      return new FragmentBillHistoryBinding((ConstraintLayout) rootView, mEmptyIcon, mEmptyTips,
          mPageRefreshLayout, mRecyclerView, mTabLayout, mTipsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
