/*
 * Binds the fragment_live_connection_apply layout to a paging refresh container and two
 * RecyclerViews, one of them held under the field mTabLayout. inflate builds the view tree and
 * passes its root to bind. bind looks up the three children and either returns a complete instance
 * or throws, naming the first absent id.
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

public final class LiveConnectionApplyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared as RecyclerView, the same type as mRecyclerView, and found by its own id.
   */
  @NonNull
  public final RecyclerView mTabLayout;

  private LiveConnectionApplyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mTabLayout) {
    this.rootView = rootView;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveConnectionApplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveConnectionApplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, when given, only supplies layout params. The view joins the parent
    // below if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_connection_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveConnectionApplyFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // ids must sit below the root.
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

      return new LiveConnectionApplyFragmentBinding((ConstraintLayout) rootView, mPageRefreshLayout,
          mRecyclerView, mTabLayout);
    }
    // id names the first absent view, and getResourceName renders it as package:id/name. For
    // example, if mPageRefreshLayout and mRecyclerView were found but mTabLayout was not, the
    // message ends in id/mTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
