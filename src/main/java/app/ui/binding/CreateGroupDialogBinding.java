/*
 * Holds typed references to the views of the dialog_create_group layout under a BLConstraintLayout
 * root: a title, a search layout, two RecyclerViews (mFriendList and mSelectedList), a
 * PageRefreshLayout and a PiuPrimaryButton. inflate builds the view tree and passes its root to
 * bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * after all six are found, so every instance holds six non-null views. A failed lookup stops at
 * the first missing id and throws.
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
 * 创建群聊弹框
 */
public final class CreateGroupDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mCreate;

  @NonNull
  public final RecyclerView mFriendList;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final PiuCommonSearchLayout mSearchLayout;

  @NonNull
  public final RecyclerView mSelectedList;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private so that bind is the only way to create an instance, and it runs only after every view
   * has been found.
   */
  private CreateGroupDialogBinding(@NonNull BLConstraintLayout rootView,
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

  /**
   * Returns the root {@code BLConstraintLayout} this binding class represents.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds the layout for a {@code BLConstraintLayout} this binding class represents.
   */
  @NonNull
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the layout for a {@code BLConstraintLayout} this binding class represents.
   */
  @NonNull
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attachToRoot stays false and attaching happens through addView below. Calling this with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@code View} that {@code rootView} represents with an instance of this class.
   */
  @NonNull
  public static CreateGroupDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found. For example, if mCreate and mFriendList are found but mPageRefreshLayout is not, the
    // break leaves id at R.id.mPageRefreshLayout, and the lookups for mSearchLayout, mSelectedList
    // and mTitle are skipped.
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

      // The cast throws ClassCastException if the root is not a BLConstraintLayout. It runs only
      // after all six lookups have succeeded.
      return new CreateGroupDialogBinding((BLConstraintLayout) rootView, mCreate, mFriendList,
          mPageRefreshLayout, mSearchLayout, mSelectedList, mTitle);
    }
    // getResourceName turns the int id into its full resource name, in package:type/entry form, so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
