/*
 * Binds the backpack fragment layout, whose root is itself a PageRefreshLayout that holds a
 * RecyclerView. bind looks up only the RecyclerView by id. The refresh layout field is the root
 * view itself, so mPageRefreshLayout and getRoot() return the same object.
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

public final class BackpackFragmentBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private BackpackFragmentBinding(@NonNull PageRefreshLayout rootView,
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
  public static BackpackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpackFragmentBinding bind(@NonNull View rootView) {
    // The root is cast once and reused as mPageRefreshLayout rather than looked up by id; a root
    // of any other type throws ClassCastException here.
    PageRefreshLayout rootView2 = (PageRefreshLayout) rootView;
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new BackpackFragmentBinding((PageRefreshLayout) rootView, rootView2, mRecyclerView);
    }
    // Reached only when the RecyclerView lookup fails, so id still holds R.id.mRecyclerView and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
