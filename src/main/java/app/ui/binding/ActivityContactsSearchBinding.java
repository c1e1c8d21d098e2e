/*
 * Wraps the activity_contacts_search layout in an object that holds one typed field for each
 * required view, so callers reach those views without doing their own lookups. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each of the five views by
 * id and calls the private constructor only when all of them are found. If any view is missing, it
 * throws an exception naming the first missing id. Every field is final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class ActivityContactsSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final PiuCommonSearchLayout mCommonSearch;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final BLTextView mSearchBtn;

  private ActivityContactsSearchBinding(ConstraintLayout rootView, AppCompatImageView mBack,
      PiuCommonSearchLayout mCommonSearch, PageRefreshLayout mPageRefreshLayout,
      RecyclerView mRecyclerView, BLTextView mSearchBtn) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCommonSearch = mCommonSearch;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchBtn = mSearchBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityContactsSearchBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and attaching
    // is turned off because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  public static ActivityContactsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so here the parent only supplies layout params.
    // The explicit addView below does the attaching. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_contacts_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContactsSearchBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break leaves it holding the id that failed.
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCommonSearch;
      PiuCommonSearchLayout mCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (mCommonSearch == null) {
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

      id = R.id.mSearchBtn;
      BLTextView mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, and this happens only after all five lookups have succeeded.
      return new ActivityContactsSearchBinding((ConstraintLayout) rootView, mBack, mCommonSearch,
          mPageRefreshLayout, mRecyclerView, mSearchBtn);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
