/*
 * Binds the paging container and its list from fragment_user_decorate to typed fields. inflate
 * builds the layout without attaching it, optionally adds it to a parent, and hands the root to
 * bind. bind finds mPageRefreshLayout and then mRecyclerView, and fails on the first one that is
 * missing. The root is cast to ConstraintLayout and returned from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class UserDecorateBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  private UserDecorateBinding(ConstraintLayout rootView, PageRefreshLayout mPageRefreshLayout,
      RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static UserDecorateBinding bind(@NonNull View view) {
    int id;
    // Both lookups share the one throw after this block. Because id is set before each lookup, a
    // missing mRecyclerView yields a message naming that id rather than mPageRefreshLayout.
    missingId: {
      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so mRecyclerView can be nested inside
      // mPageRefreshLayout and still be found from the root.
      return new UserDecorateBinding((ConstraintLayout) view, mPageRefreshLayout, mRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static UserDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because parent.addView below runs on it
    // without a null check.
    View root = inflater.inflate(R.layout.fragment_user_decorate, parent, false);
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
