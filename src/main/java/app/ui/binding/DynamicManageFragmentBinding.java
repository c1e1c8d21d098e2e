/*
 * Binds the dynamic manage fragment layout: a ConstraintLayout root holding a search layout, a
 * PageRefreshLayout and a RecyclerView. bind finds the three children in that order, stops at the
 * first absent one and throws with its name, and builds the instance only when all are present.
 * Unlike the backpack binding, the refresh layout here is a child found by id, not the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class DynamicManageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCommonSearchLayout mCommonSearch;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DynamicManageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCommonSearchLayout mCommonSearch, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mCommonSearch = mCommonSearch;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens after inflation through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicManageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so when a break leaves this block id names the
    // failed child. For example, a layout lacking mPageRefreshLayout yields a message with that
    // name, and mRecyclerView is never searched.
    missingId: {
      id = R.id.mCommonSearch;
      PiuCommonSearchLayout mCommonSearch = (PiuCommonSearchLayout) ViewBindings.findChildViewById(rootView, id);
      if (mCommonSearch == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DynamicManageFragmentBinding((ConstraintLayout) rootView, mCommonSearch,
          mPageRefreshLayout, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
