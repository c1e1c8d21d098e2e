/*
 * Holds typed references to the PageRefreshLayout and RecyclerView inside the
 * fragment_global_search_all layout, under a ConstraintLayout root. inflate inflates the layout
 * and passes it to bind. bind finds both views by id and builds the binding, or throws a
 * NullPointerException naming the first one missing.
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

/**
 * ViewBinding for {@code R.layout.fragment_global_search_all}
 */
@SuppressWarnings("unused")
public final class FragmentGlobalSearchAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentGlobalSearchAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller receives a detached root, as a fragment's
    // view-creation step usually needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts. Manual
    // attachment follows only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_global_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchAllBinding bind(@NonNull View rootView) {
    int id;
    // mPageRefreshLayout is checked before mRecyclerView. If both are absent, the exception
    // therefore names mPageRefreshLayout.
    missingId: {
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

      return new FragmentGlobalSearchAllBinding((ConstraintLayout) rootView, mPageRefreshLayout,
          mRecyclerView);
    }
    // The message reads "Missing required view with ID: " followed by a name such as
    // "package:id/mRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
