/*
 * Wraps the activity_agent_search_user layout and exposes its root and six child views as non-null
 * fields. Both inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind. bind looks up every child by id and passes them all to the private constructor, so
 * a binding either holds every view or is never created.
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
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

/**
 * ViewBinding implementation for R.layout.activity_agent_search_user.
 */
public final class AgentSearchUserBinding implements RootProvider {
  /** The root view of this layout. */
  private final ConstraintLayout rootView;

  /** The view with ID mBack. */
  @NonNull
  public final AppCompatImageView mBack;

  /** The view with ID mCommonSearch. */
  @NonNull
  public final PiuCommonSearchLayout mCommonSearch;

  /** The view with ID mPageRefreshLayout. */
  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  /** The view with ID mRecyclerView. */
  @NonNull
  public final RecyclerView mRecyclerView;

  /** The view with ID mSearchBtn. */
  @NonNull
  public final AppCompatTextView mSearchBtn;

  /** The view with ID mTitle. */
  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, so bind is the only way to get an instance; each field is final and set once here, so
   * a binding keeps pointing at the same views.
   */
  private AgentSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull PiuCommonSearchLayout mCommonSearch,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mSearchBtn, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCommonSearch = mCommonSearch;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchBtn = mSearchBtn;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater builds no layout params for the root and ignores its
    // layout_ attributes until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root itself instead
    // of the parent; passing the parent still lets the inflater create matching layout params for
    // the root before it is added below.
    View root = inflater.inflate(R.layout.activity_agent_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentSearchUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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
      AppCompatTextView mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, such as a view from another layout.
      return new AgentSearchUserBinding((ConstraintLayout) rootView, mBack, mCommonSearch,
          mPageRefreshLayout, mRecyclerView, mSearchBtn, mTitle);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
