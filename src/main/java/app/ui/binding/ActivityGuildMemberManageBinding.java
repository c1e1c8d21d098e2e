/*
 * Binds the activity_guild_member_manage layout to typed fields: the root ConstraintLayout, a back
 * image, a PageRefreshLayout, a RecyclerView, a PiuCommonSearchLayout and a title text. inflate
 * creates the view tree and passes its root to bind, which finds all five children by id and
 * constructs the holder, or throws if any child is absent. getRoot fulfils RootProvider.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class ActivityGuildMemberManageBinding implements RootProvider {
  /**
   * Exposed only through getRoot; the five public fields are children found under it.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final PiuCommonSearchLayout mSearchLayout;

  public final AppCompatTextView mTitle;

  private ActivityGuildMemberManageBinding(ConstraintLayout rootView, AppCompatImageView mBack,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
      PiuCommonSearchLayout mSearchLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the five children in field order, and the first one not found stops the search. If
   * all are found, they are wrapped together with rootView cast to ConstraintLayout, which fails
   * if the layout root has another type.
   */
  public static ActivityGuildMemberManageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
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

      id = R.id.mSearchLayout;
      PiuCommonSearchLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ActivityGuildMemberManageBinding((ConstraintLayout) rootView, mBack, mPageRefreshLayout,
          mRecyclerView, mSearchLayout, mTitle);
    }
    // Only a break reaches here, with id left at the lookup that failed, for example
    // R.id.mSearchLayout when the search layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityGuildMemberManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGuildMemberManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and only borrows parent's
    // layout params. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guild_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
