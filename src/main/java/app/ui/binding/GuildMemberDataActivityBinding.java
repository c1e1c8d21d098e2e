/*
 * Holds typed references to the views of one screen layout: a back icon, a time filter text, a
 * paging refresh container with its list, a scrolling tip text and a title. The one-argument
 * inflate delegates to the three-argument one with no parent; that one inflates, optionally adds
 * the view to the parent, and calls bind. bind resolves each child by id in a fixed order and
 * throws on the first one absent, so a returned binding has all six fields set.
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

public final class GuildMemberDataActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mFilterTime;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MarqueeTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  private GuildMemberDataActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mFilterTime,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull MarqueeTextView mTips, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mFilterTime = mFilterTime;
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
  public static GuildMemberDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is acceptable here only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMemberDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand below, so with a null parent
    // and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guild_member_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMemberDataActivityBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the view that
    // failed and control falls through to the throw. If all six are found, the return inside the
    // block is taken and the throw is never reached.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFilterTime;
      AppCompatTextView mFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (mFilterTime == null) {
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

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new GuildMemberDataActivityBinding((ConstraintLayout) rootView, mBack, mFilterTime,
          mPageRefreshLayout, mRecyclerView, mTips, mTitle);
    }
    // getResourceName returns the package, type and entry together, so a missing tip view yields a
    // message ending in id/mTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
