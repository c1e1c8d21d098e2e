/*
 * Holds typed references to the views of the fragment_collect_cp_rank layout, whose root is a
 * PageRefreshLayout containing a RecyclerView. Callers either use inflate, which builds the view
 * tree and hands its root to bind, or call bind directly on an existing root. bind resolves the
 * child view once and stores it in a final field, so later access needs no lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

/**
 * 摘要：CP榜单布局
 */
public final class CollectWeldeLinBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private CollectWeldeLinBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectWeldeLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectWeldeLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done by addView below, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_collect_cp_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectWeldeLinBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Throws ClassCastException when the given root is not a PageRefreshLayout, before any child
      // lookup happens.
      PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new CollectWeldeLinBinding((PageRefreshLayout) rootView, mPageRefreshLayout,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
