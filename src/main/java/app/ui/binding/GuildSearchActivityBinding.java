/*
 * Binds the activity_guild_search layout, which holds an action bar, a cancel label, a keyword
 * field with a search icon and a clear image, a search container, a paged refresh layout and a
 * list. bind resolves the eight child views by id in declaration order and builds the holder only
 * if all of them exist; otherwise it throws an exception naming the first id it could not find.
 * Both inflate overloads create the tree and route it through the same bind, so both entry points
 * fail the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.calmedor.live.R;

public final class GuildSearchActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout mActionBar;

  public final AppCompatTextView mCancel;

  public final AppCompatImageView mClear;

  /**
   * Typed as BLEditText, so a plain EditText under R.id.mKeyword would fail the cast in bind.
   */
  public final BLEditText mKeyword;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final AppCompatImageView mSearchIcon;

  public final BLConstraintLayout mSearchLayout;

  private GuildSearchActivityBinding(ConstraintLayout rootView, ConstraintLayout mActionBar,
      AppCompatTextView mCancel, AppCompatImageView mClear, BLEditText mKeyword,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView, AppCompatImageView mSearchIcon,
      BLConstraintLayout mSearchLayout) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mCancel = mCancel;
    this.mClear = mClear;
    this.mKeyword = mKeyword;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchIcon = mSearchIcon;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GuildSearchActivityBinding bind(View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw. id is overwritten before each
    // lookup, so at a break it holds the id of the view just found to be null.
    missingId: {
      id = R.id.mActionBar;
      ConstraintLayout mActionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mCancel;
      AppCompatTextView mCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mClear;
      AppCompatImageView mClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mKeyword;
      BLEditText mKeyword = (BLEditText) ViewBindings.findChildViewById(rootView, id);
      if (mKeyword == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchIcon;
      AppCompatImageView mSearchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mSearchIcon == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      BLConstraintLayout mSearchLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as a missing-view error.
      return new GuildSearchActivityBinding((ConstraintLayout) rootView, mActionBar, mCancel,
          mClear, mKeyword, mPageRefreshLayout, mRecyclerView, mSearchIcon, mSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Convenience form with no parent and no attach. The root's own layout attributes then get no
   * parent to resolve against.
   */
  public static GuildSearchActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuildSearchActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself rather than the
    // parent. Attaching is done by addView, and only when asked.
    View root = inflater.inflate(R.layout.activity_guild_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
