/*
 * Holds typed references to the views of one screen layout: a back icon, a filter text, a paging
 * refresh container and its list, a scrolling tip text and a title. Callers reach bind either
 * through one of the two inflate methods or directly with an existing view. bind looks up the six
 * children in declaration order and throws on the first absent one, so every binding it returns
 * has all fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class GuildOurAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mFilterText;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MarqueeTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  private GuildOurAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mFilterText,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull MarqueeTextView mTips, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mFilterText = mFilterText;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTips = mTips;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildOurAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the result has default
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildOurAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching here is always false, and the
    // optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guild_our_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildOurAgentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    // Breaking out of this block means a lookup returned null; id then holds that view's id for
    // the message below. Order matters only for which missing view is reported: if both the filter
    // text and the list are absent, only the filter text is named.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFilterText;
      AppCompatTextView mFilterText = ViewBindings.findChildViewById(rootView, id);
      if (mFilterText == null) {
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

      id = R.id.mTips;
      MarqueeTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of the wrong type gives ClassCastException
      // only when every child exists.
      return new GuildOurAgentBinding((ConstraintLayout) rootView, mBack, mFilterText,
          mPageRefreshLayout, mRecyclerView, mTips, mTitle);
    }
    // The full resource name, not the numeric id, goes into the message, so the failing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
