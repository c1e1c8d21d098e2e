/*
 * Binds the fragment_main_my layout. inflate creates the view tree, bind finds the
 * PageRefreshLayout and the RecyclerView inside it by ID, and the private constructor stores both
 * together with the ConstraintLayout root. A binding is returned only when both children exist.
 * Otherwise bind throws a NullPointerException that names the missing ID.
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

public final class MainMyFragmentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private MainMyFragmentBinding(@NonNull ConstraintLayout rootView,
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

  public static MainMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // attachToRoot is false, so parent only shapes the root's LayoutParams. The addView below runs
    // only when addToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_my, parent, false);
    if (addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainMyFragmentBinding bind(@NonNull View root) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If mPageRefreshLayout is missing, the block is left before mRecyclerView is searched, so
    // only the first absent ID appears in the exception message.
    missingId: {
      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(root, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(root, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new MainMyFragmentBinding((ConstraintLayout) root, mPageRefreshLayout, mRecyclerView);
    }
    // id still holds whichever ID failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
