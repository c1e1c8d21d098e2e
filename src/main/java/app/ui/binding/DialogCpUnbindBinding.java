/*
 * Binds the dialog_cp_unbind layout, whose root is a BLConstraintLayout, to six typed fields: two
 * marquee texts, a search container, a search input layout, a refresh layout and a list. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up each child by id and
 * constructs the object only when all six are found, so none of the fields is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class DialogCpUnbindBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type. bind casts the root to BLConstraintLayout, so a
   * root of another type fails with ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView mBtnSearch;

  @NonNull
  public final BLLinearLayout mCpSearchLayout;

  @NonNull
  public final RecyclerView mFriendList;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final PiuCommonSearchLayout mSearchLayout;

  @NonNull
  public final MarqueeTextView mTitle;

  private DialogCpUnbindBinding(@NonNull BLConstraintLayout rootView,
      @NonNull MarqueeTextView mBtnSearch, @NonNull BLLinearLayout mCpSearchLayout,
      @NonNull RecyclerView mFriendList, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull PiuCommonSearchLayout mSearchLayout, @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mBtnSearch = mBtnSearch;
    this.mCpSearchLayout = mCpSearchLayout;
    this.mFriendList = mFriendList;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mSearchLayout = mSearchLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching goes through addView, so root stays
    // the layout's own root, which is what bind needs. Passing attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cp_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpUnbindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still set to that view's id. Lookups follow
    // field order, so a missing mBtnSearch is reported before any later missing view.
    missingId: {
      id = R.id.mBtnSearch;
      MarqueeTextView mBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSearch == null) {
        break missingId;
      }

      id = R.id.mCpSearchLayout;
      BLLinearLayout mCpSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCpSearchLayout == null) {
        break missingId;
      }

      id = R.id.mFriendList;
      RecyclerView mFriendList = ViewBindings.findChildViewById(rootView, id);
      if (mFriendList == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      // mPageRefreshLayout and mFriendList are each found by id from rootView; bind does not check
      // how they are nested inside each other.
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      PiuCommonSearchLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogCpUnbindBinding((BLConstraintLayout) rootView, mBtnSearch, mCpSearchLayout,
          mFriendList, mPageRefreshLayout, mSearchLayout, mTitle);
    }
    // If only mTitle is absent, the message is the fixed prefix followed by a name ending in
    // id/mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
