/*
 * Binds the fragment_global_search_user layout and gives typed access to its refresh layout and
 * its RecyclerView. inflate builds the layout and passes it to bind, which resolves both views or
 * throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class GlobalSearchUserFragmentBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  private GlobalSearchUserFragmentBinding(ConstraintLayout rootView,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Checks mPageRefreshLayout first, then mRecyclerView. Whichever lookup first returns null
   * leaves its id in id, and the code after the labelled block turns that id into a
   * NullPointerException that names the resource.
   */
  public static GlobalSearchUserFragmentBinding bind(View rootView) {
    int id;
    missingId: {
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new GlobalSearchUserFragmentBinding((ConstraintLayout) rootView, mPageRefreshLayout,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GlobalSearchUserFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and calls addView itself, so bind always receives the inflated
   * root. A null parent with attachToParent set to true throws at addView.
   */
  public static GlobalSearchUserFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
