/*
 * Holds typed references to the ten named child views of the activity_agent_list layout, filled in
 * once by bind and never reassigned. Both inflate overloads funnel into the three-argument one,
 * which inflates the layout and passes its root to bind; bind can also be called directly on an
 * existing tree. Lookups run in a fixed order and stop at the first absent view, which aborts
 * construction with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class AgentListActivityBinding implements RootProvider {
  /**
   * The root view is not looked up by id; it is the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView mArrowIcon;

  public final AppCompatImageView mBack;

  public final ConstraintLayout mFilter;

  public final MarqueeTextView mFilterText;

  public final PiuImageView mHeaderBg;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  /**
   * Found by its own id lookup in bind, independently of rootView, which is the view bind
   * receives.
   */
  public final ConstraintLayout mRootLayout;

  public final TabLayout mTabLayout;

  public final MarqueeTextView mTitle;

  /**
   * Only bind calls this, after checking every view, so each public field is non-null for the
   * instance's lifetime.
   */
  private AgentListActivityBinding(ConstraintLayout rootView, AppCompatImageView mArrowIcon,
      AppCompatImageView mBack, ConstraintLayout mFilter, MarqueeTextView mFilterText,
      PiuImageView mHeaderBg, PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
      ConstraintLayout mRootLayout, TabLayout mTabLayout, MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mArrowIcon = mArrowIcon;
    this.mBack = mBack;
    this.mFilter = mFilter;
    this.mFilterText = mFilterText;
    this.mHeaderBg = mHeaderBg;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRootLayout = mRootLayout;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AgentListActivityBinding inflate(LayoutInflater inflater) {
    // For callers that will attach the returned root themselves; with no parent, the root receives
    // no layout parameters from one.
    return inflate(inflater, null, false);
  }

  public static AgentListActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root, which bind
    // requires; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentListActivityBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null result breaks to the code after this block with id naming the failed lookup. For
    // instance, a missing mTabLayout leaves id at the mTabLayout id after eight successful
    // lookups.
    missingId: {
      id = R.id.mArrowIcon;
      AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (mArrowIcon == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFilter;
      ConstraintLayout mFilter = ViewBindings.findChildViewById(rootView, id);
      if (mFilter == null) {
        break missingId;
      }

      id = R.id.mFilterText;
      MarqueeTextView mFilterText = ViewBindings.findChildViewById(rootView, id);
      if (mFilterText == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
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

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Only reached once all ten lookups have returned non-null views.
      return new AgentListActivityBinding((ConstraintLayout) rootView, mArrowIcon, mBack, mFilter,
          mFilterText, mHeaderBg, mPageRefreshLayout, mRecyclerView, mRootLayout, mTabLayout,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a layout missing any of these ids
    // fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
