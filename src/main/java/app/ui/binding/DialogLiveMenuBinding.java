/*
 * Binds the dialog_live_menu layout to five typed child views plus its root. Either inflate call
 * inflates the layout and hands the root to bind. bind resolves the ids in the order mClose,
 * mFriendList, mGame, mRecyclerView, mTabLayout. The first id with no matching view aborts the
 * search and raises an exception that names it. A holder is returned only when every lookup
 * succeeds.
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

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogLiveMenuBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout mClose;

  @NonNull
  public final RecyclerView mFriendList;

  @NonNull
  public final RecyclerView mGame;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TabLayout mTabLayout;

  private DialogLiveMenuBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout mClose, @NonNull RecyclerView mFriendList,
      @NonNull RecyclerView mGame, @NonNull RecyclerView mRecyclerView,
      @NonNull TabLayout mTabLayout) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mFriendList = mFriendList;
    this.mGame = mGame;
    this.mRecyclerView = mRecyclerView;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the parent shape layout params without
    // attaching twice. attachToParent true then relies on parent being non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.dialog_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Each null result breaks out to the throw below, so later ids in the list are never searched
    // once one is missing.
    missingId: {
      id = R.id.mClose;
      BLConstraintLayout mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mFriendList;
      RecyclerView mFriendList = ViewBindings.findChildViewById(rootView, id);
      if (mFriendList == null) {
        break missingId;
      }

      id = R.id.mGame;
      RecyclerView mGame = ViewBindings.findChildViewById(rootView, id);
      if (mGame == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a BLConstraintLayout. Any other root type makes
      // bind throw ClassCastException even after all five lookups succeed.
      return new DialogLiveMenuBinding((BLConstraintLayout) rootView, mClose, mFriendList, mGame,
          mRecyclerView, mTabLayout);
    }
    // Example: with mGame missing, id is R.id.mGame at this point. getResourceName turns it into
    // the package-qualified id name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
