/*
 * Wraps the dialog_room_create_group layout and exposes its BLConstraintLayout root plus six child
 * views, including two RecyclerViews, as non-null fields. Callers either inflate the layout or
 * pass an existing root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when none is missing. The instance keeps only those view references and no other
 * state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * ViewBinding implementation for R.layout.dialog_room_create_group.
 */
public final class RoomCreateGroupBinding implements RootProvider {
  /** The root view of this layout. */
  private final BLConstraintLayout rootView;

  /** The view with ID mCreate. */
  @NonNull
  public final PiuPrimaryButton mCreate;

  /** The view with ID mFriendList. */
  @NonNull
  public final RecyclerView mFriendList;

  /** The view with ID mPageRefreshLayout. */
  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  /** The view with ID mSearchLayout. */
  @NonNull
  public final PiuCommonSearchLayout mSearchLayout;

  /** The view with ID mSelectedList. */
  @NonNull
  public final RecyclerView mSelectedList;

  /** The view with ID mTitle. */
  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private and reached only from bind, which makes sure every argument is non-null before calling
   * it.
   */
  private RoomCreateGroupBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuPrimaryButton mCreate, @NonNull RecyclerView mFriendList,
      @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull PiuCommonSearchLayout mSearchLayout, @NonNull RecyclerView mSelectedList,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCreate = mCreate;
    this.mFriendList = mFriendList;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mSearchLayout = mSearchLayout;
    this.mSelectedList = mSelectedList;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the result the layout root, which bind needs for
    // its lookups and cast; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_room_create_group, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the layout params the inflater derived from parent; a null parent
      // with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCreateGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Leaving the block by break skips the return, so control reaches the code after it only when
    // a lookup failed.
    missingId: {
      id = R.id.mCreate;
      PiuPrimaryButton mCreate = ViewBindings.findChildViewById(rootView, id);
      if (mCreate == null) {
        break missingId;
      }

      id = R.id.mFriendList;
      RecyclerView mFriendList = ViewBindings.findChildViewById(rootView, id);
      if (mFriendList == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      PiuCommonSearchLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSelectedList;
      RecyclerView mSelectedList = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedList == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // All six views are known non-null here; the cast throws ClassCastException if rootView is
      // not a BLConstraintLayout, such as a view inflated from another layout.
      return new RoomCreateGroupBinding((BLConstraintLayout) rootView, mCreate, mFriendList,
          mPageRefreshLayout, mSearchLayout, mSelectedList, mTitle);
    }
    // id is the last one assigned before the break, so the message names the failed lookup, such
    // as mSearchLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
