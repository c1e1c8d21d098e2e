/*
 * Gives typed, non-null access to the four child views of the activity_dynamic_draft layout.
 * inflate builds the view tree, and bind resolves the children by id before the private
 * constructor stores them, so an instance exists only when all four were found.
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

/**
 * ViewBinding for layout/activity_dynamic_draft
 */
public final class DynamicDraftActivityBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor; bind has already rejected null for this and the other public
   * views.
   */
  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  private DynamicDraftActivityBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView mBack, @NonNull final PageRefreshLayout mPageRefreshLayout,
      @NonNull final RecyclerView mRecyclerView, @NonNull final AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @NonNull
  public static DynamicDraftActivityBinding bind(@NonNull View rootView) {
    int viewId;
    AppCompatImageView _mBack;
    PageRefreshLayout _mPageRefreshLayout;
    RecyclerView _mRecyclerView;
    AppCompatTextView _mTitle;
    // mBack, mPageRefreshLayout, mRecyclerView and mTitle are searched in that order. The first
    // one not found breaks out with viewId still holding its id, and any later ones are not
    // searched.
    noViewFound: {
      viewId = R.id.mBack;
      _mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mBack == null) {
        break noViewFound;
      }

      viewId = R.id.mPageRefreshLayout;
      _mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (_mPageRefreshLayout == null) {
        break noViewFound;
      }

      viewId = R.id.mRecyclerView;
      _mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRecyclerView == null) {
        break noViewFound;
      }

      viewId = R.id.mTitle;
      _mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mTitle == null) {
        break noViewFound;
      }

      // The cast requires the passed view to be a ConstraintLayout, as the root of this layout is;
      // binding a child view instead throws ClassCastException.
      return new DynamicDraftActivityBinding((ConstraintLayout) rootView, _mBack, _mPageRefreshLayout, _mRecyclerView, _mTitle);
    }

    // Turns the failed id into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DynamicDraftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDraftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. If attachToParent is true it is
    // added to parent afterwards, so parent must then be non-null.
    View view = inflater.inflate(R.layout.activity_dynamic_draft, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
