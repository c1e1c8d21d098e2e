/*
 * Binds the at-friend dialog layout and exposes its cancel text, search box, paged refresh
 * container, list, tip and title as typed fields. Both inflate overloads lead into bind. bind
 * resolves the six children in a fixed order and builds the binding only when all are present;
 * otherwise it throws. The root is a BLConstraintLayout, and getRoot returns it as that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class DialogAtFriendBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView mCancel;

  @NonNull
  public final PiuCommonSearchLayout mCommonSearch;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogAtFriendBinding(@NonNull BLConstraintLayout rootView,
      @NonNull MarqueeTextView mCancel, @NonNull PiuCommonSearchLayout mCommonSearch,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mTips, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mCommonSearch = mCommonSearch;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTips = mTips;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_at_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtFriendBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the return. Because id is
    // assigned before each lookup, it still holds the id of the missing view when control reaches
    // the error code, and later views are never looked up.
    missingId: {
      id = R.id.mCancel;
      // If the root is not a ViewGroup, ViewBindings finds no children at all, so bind throws
      // naming mCancel, the first id tried.
      MarqueeTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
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

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded; the cast fails with
      // ClassCastException if the root is not a BLConstraintLayout.
      return new DialogAtFriendBinding((BLConstraintLayout) rootView, mCancel, mCommonSearch,
          mPageRefreshLayout, mRecyclerView, mTips, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
