/*
 * Holds typed references to the views of the dialog_chat_group_invite layout so callers do not
 * look them up by hand. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds six required children by id and builds the binding, or throws naming the first child
 * it cannot find. The constructor is private and sets every field once, so an instance only exists
 * after all six lookups succeed.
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
import com.calmedor.live.widget.PiuCommonSearchLayout;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ChatGroupInviteBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind. A root of any other class fails with
   * ClassCastException at construction.
   */
  private final BLConstraintLayout rootView;

  public final RecyclerView mFriendList;

  public final PiuPrimaryButton mInvite;

  public final PageRefreshLayout mPageRefreshLayout;

  public final PiuCommonSearchLayout mSearchLayout;

  public final RecyclerView mSelectedList;

  public final AppCompatTextView mTitle;

  private ChatGroupInviteBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView mFriendList, @NonNull PiuPrimaryButton mInvite,
      @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull PiuCommonSearchLayout mSearchLayout, @NonNull RecyclerView mSelectedList,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mFriendList = mFriendList;
    this.mInvite = mInvite;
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
  public static ChatGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is attached nowhere; the caller
    // adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. The optional addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_group_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupInviteBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so on a break it holds the first missing child. If both
    // mInvite and mTitle are absent, mInvite is checked first and named.
    missingId: {
      id = R.id.mFriendList;
      RecyclerView mFriendList = ViewBindings.findChildViewById(rootView, id);
      if (mFriendList == null) {
        break missingId;
      }

      id = R.id.mInvite;
      PiuPrimaryButton mInvite = ViewBindings.findChildViewById(rootView, id);
      if (mInvite == null) {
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

      return new ChatGroupInviteBinding((BLConstraintLayout) rootView, mFriendList, mInvite,
          mPageRefreshLayout, mSearchLayout, mSelectedList, mTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
