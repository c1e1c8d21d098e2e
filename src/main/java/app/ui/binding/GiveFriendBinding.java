/*
 * Inflates the activity_give_friend layout and binds its ConstraintLayout root plus five children:
 * a BLImageView, a PiuCommonSearchLayout, a PageRefreshLayout, a RecyclerView and an
 * AppCompatTextView. Either inflate overload leads to bind, which finds each child by id and
 * builds the instance through the private constructor only once all five exist. Callers read the
 * views through the public final fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class GiveFriendBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLImageView mClose;

  public final PiuCommonSearchLayout mCommonSearch;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final AppCompatTextView mTitle;

  private GiveFriendBinding(ConstraintLayout rootView, BLImageView mClose,
      PiuCommonSearchLayout mCommonSearch, PageRefreshLayout mPageRefreshLayout,
      RecyclerView mRecyclerView, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mCommonSearch = mCommonSearch;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveFriendBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static GiveFriendBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so it needs a
    // non-null parent.
    View root = layoutInflater.inflate(R.layout.activity_give_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mClose, mCommonSearch, mPageRefreshLayout, mRecyclerView, mTitle; id tracks the
    // current one, so if mRecyclerView is absent the block is left there and mTitle is never
    // searched.
    missingId: {
      id = R.id.mClose;
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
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

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      return new GiveFriendBinding((ConstraintLayout) rootView, mClose, mCommonSearch,
          mPageRefreshLayout, mRecyclerView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
