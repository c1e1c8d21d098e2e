/*
 * Binds the fragment_agnet_exchange layout: a PiuPrimaryButton, a PageRefreshLayout and a
 * RecyclerView under a ConstraintLayout root. inflate creates the view tree and calls bind. bind
 * finds the three children by id and throws with the name of the first one that is absent. bind is
 * declared before inflate and getRoot here, but the calls happen in the same order as in the other
 * bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ExchangeFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PiuPrimaryButton mExchange;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  private ExchangeFragmentBinding(ConstraintLayout rootView, PiuPrimaryButton mExchange,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mExchange = mExchange;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * rootView must be the layout's root; the three lookups run in the order mExchange,
   * mPageRefreshLayout, mRecyclerView.
   */
  public static ExchangeFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mExchange;
      PiuPrimaryButton mExchange = ViewBindings.findChildViewById(rootView, id);
      if (mExchange == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ExchangeFragmentBinding((ConstraintLayout) rootView, mExchange, mPageRefreshLayout,
          mRecyclerView);
    }
    // id is the one whose lookup returned null, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExchangeFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root starts detached.
    return inflate(inflater, null, false);
  }

  public static ExchangeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the addView below attaches
    // the root and throws if parent is null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agnet_exchange, parent, false);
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
