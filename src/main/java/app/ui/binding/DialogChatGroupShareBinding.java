/*
 * Holds typed references to the six child views of the dialog_chat_group_share layout, whose top
 * view is a BLConstraintLayout. inflate inflates the layout and passes the result to bind. bind
 * looks up each required id in turn and only when all six are present calls the private
 * constructor, which stores them. A missing id ends bind with a NullPointerException that names
 * it, so a binding that is returned holds no null field.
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

/**
 * ViewBinding for {@code R.layout.dialog_chat_group_share}
 */
@SuppressWarnings("unused")
public final class DialogChatGroupShareBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout because bind casts the given root to that class. getRoot returns
   * it with that type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView mFriendList;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final PiuCommonSearchLayout mSearchLayout;

  @NonNull
  public final RecyclerView mSelectedList;

  @NonNull
  public final PiuPrimaryButton mShare;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogChatGroupShareBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView mFriendList, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull PiuCommonSearchLayout mSearchLayout, @NonNull RecyclerView mSelectedList,
      @NonNull PiuPrimaryButton mShare, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mFriendList = mFriendList;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mSearchLayout = mSearchLayout;
    this.mSelectedList = mSelectedList;
    this.mShare = mShare;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root, not parent. Attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_group_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGroupShareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so breaking out on a null result leaves it
    // naming the first absent view. Example: if mFriendList and mPageRefreshLayout exist but
    // mSearchLayout does not, id is R.id.mSearchLayout.
    missingId: {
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

      id = R.id.mShare;
      PiuPrimaryButton mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // If the root is not a BLConstraintLayout, this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new DialogChatGroupShareBinding((BLConstraintLayout) rootView, mFriendList,
          mPageRefreshLayout, mSearchLayout, mSelectedList, mShare, mTitle);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
