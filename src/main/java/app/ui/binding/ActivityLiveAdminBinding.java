/*
 * Inflates the activity_live_admin layout and keeps direct references to its six required child
 * views and its ConstraintLayout root. Both inflate methods build the view tree and pass it to
 * bind, which looks up each child by id in a fixed order and only then calls the private
 * constructor. bind can also be used alone on a tree inflated elsewhere. If any required child is
 * absent, no instance is created and a NullPointerException names the missing resource.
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

public final class ActivityLiveAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAdd;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityLiveAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAdd, @NonNull AppCompatImageView mBack,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mSubTitle, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mBack = mBack;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSubTitle = mSubTitle;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds the root view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent produce LayoutParams for the root; attaching is
    // done by hand below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAdminBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves it holding the id that failed.
    // For example, if mAdd and mBack are found but mPageRefreshLayout is not, the error names
    // mPageRefreshLayout.
    missingId: {
      id = R.id.mAdd;
      // findChildViewById searches the root's descendants, never the root view itself.
      AppCompatTextView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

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

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ActivityLiveAdminBinding((ConstraintLayout) rootView, mAdd, mBack,
          mPageRefreshLayout, mRecyclerView, mSubTitle, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
