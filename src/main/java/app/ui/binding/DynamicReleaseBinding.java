/*
 * Gives typed access to the seventeen children of the activity_dynamic_release layout and to its
 * ConstraintLayout root. Either inflate overload produces the view tree and hands it to bind. bind
 * resolves every child by ID and calls the private constructor only after all of them are found,
 * so an instance exists only when the whole set is present. Callers read the public final fields
 * directly, and none of them change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.xh.xspan.XSpanEditText;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DynamicReleaseBinding implements ViewBinding {

  /**
   * Kept as its concrete ConstraintLayout type so getRoot can return it without callers having to
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mAtUser;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final AppCompatTextView mCountTips;

  @NonNull
  public final PiuImageView mCover;

  /**
   * A ConstraintLayout Group is a helper view that applies visibility to the views it references.
   * It still has to be present in the tree, because bind looks it up like any other child.
   */
  @NonNull
  public final Group mCoverGroup;

  @NonNull
  public final MarqueeTextView mDraft;

  @NonNull
  public final XSpanEditText mDynamicContetnt;

  @NonNull
  public final BLEditText mDynamicTitle;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final PiuPrimaryButton mRelease;

  @NonNull
  public final ConstraintLayout mRemove;

  @NonNull
  public final RecyclerView mResList;

  @NonNull
  public final BLLinearLayout mSaveToDraft;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatTextView mTitleCountTips;

  @NonNull
  public final BLLinearLayout mUploadCover;

  /**
   * Private, so bind is the only place an instance is created. That is what guarantees every field
   * holds a view that was actually found.
   */
  private DynamicReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mAtUser,
      @NonNull AppCompatImageView mBack, @NonNull ConstraintLayout mContentLayout,
      @NonNull AppCompatTextView mCountTips, @NonNull PiuImageView mCover,
      @NonNull Group mCoverGroup, @NonNull MarqueeTextView mDraft,
      @NonNull XSpanEditText mDynamicContetnt, @NonNull BLEditText mDynamicTitle,
      @NonNull AppCompatImageView mIcon, @NonNull PiuPrimaryButton mRelease,
      @NonNull ConstraintLayout mRemove, @NonNull RecyclerView mResList,
      @NonNull BLLinearLayout mSaveToDraft, @NonNull AppCompatTextView mTitle,
      @NonNull AppCompatTextView mTitleCountTips, @NonNull BLLinearLayout mUploadCover) {
    this.rootView = rootView;
    this.mAtUser = mAtUser;
    this.mBack = mBack;
    this.mContentLayout = mContentLayout;
    this.mCountTips = mCountTips;
    this.mCover = mCover;
    this.mCoverGroup = mCoverGroup;
    this.mDraft = mDraft;
    this.mDynamicContetnt = mDynamicContetnt;
    this.mDynamicTitle = mDynamicTitle;
    this.mIcon = mIcon;
    this.mRelease = mRelease;
    this.mRemove = mRemove;
    this.mResList = mResList;
    this.mSaveToDraft = mSaveToDraft;
    this.mTitle = mTitle;
    this.mTitleCountTips = mTitleCountTips;
    this.mUploadCover = mUploadCover;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root with no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // parent only supplies LayoutParams for the root, since attachToRoot is false. The root is
    // added to parent below only when addToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dynamic_release, parent, false);
    if (addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no parent, inflation gives the root no parent-generated LayoutParams, and the caller must
   * attach the returned root itself.
   */
  public static DynamicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicReleaseBinding bind(@NonNull View root) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that failed. The lookups run in alphabetical order of ID name. If both mCover and mDraft are
    // absent, mCover is reported and mDraft is never searched.
    missingId: {
      id = R.id.mAtUser;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null when nothing matches. Its generic return type is inferred from the local variable, so
      // a view with the right ID but the wrong class fails with ClassCastException here.
      BLTextView mAtUser = ViewBindings.findChildViewById(root, id);
      if (mAtUser == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(root, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = ViewBindings.findChildViewById(root, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mCountTips;
      AppCompatTextView mCountTips = ViewBindings.findChildViewById(root, id);
      if (mCountTips == null) {
        break missingId;
      }

      id = R.id.mCover;
      PiuImageView mCover = ViewBindings.findChildViewById(root, id);
      if (mCover == null) {
        break missingId;
      }

      id = R.id.mCoverGroup;
      Group mCoverGroup = ViewBindings.findChildViewById(root, id);
      if (mCoverGroup == null) {
        break missingId;
      }

      id = R.id.mDraft;
      MarqueeTextView mDraft = ViewBindings.findChildViewById(root, id);
      if (mDraft == null) {
        break missingId;
      }

      id = R.id.mDynamicContetnt;
      XSpanEditText mDynamicContetnt = ViewBindings.findChildViewById(root, id);
      if (mDynamicContetnt == null) {
        break missingId;
      }

      id = R.id.mDynamicTitle;
      BLEditText mDynamicTitle = ViewBindings.findChildViewById(root, id);
      if (mDynamicTitle == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(root, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mRelease;
      PiuPrimaryButton mRelease = ViewBindings.findChildViewById(root, id);
      if (mRelease == null) {
        break missingId;
      }

      id = R.id.mRemove;
      ConstraintLayout mRemove = ViewBindings.findChildViewById(root, id);
      if (mRemove == null) {
        break missingId;
      }

      id = R.id.mResList;
      RecyclerView mResList = ViewBindings.findChildViewById(root, id);
      if (mResList == null) {
        break missingId;
      }

      id = R.id.mSaveToDraft;
      BLLinearLayout mSaveToDraft = ViewBindings.findChildViewById(root, id);
      if (mSaveToDraft == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(root, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitleCountTips;
      AppCompatTextView mTitleCountTips = ViewBindings.findChildViewById(root, id);
      if (mTitleCountTips == null) {
        break missingId;
      }

      id = R.id.mUploadCover;
      BLLinearLayout mUploadCover = ViewBindings.findChildViewById(root, id);
      if (mUploadCover == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast of root throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DynamicReleaseBinding((ConstraintLayout) root, mAtUser, mBack, mContentLayout,
          mCountTips, mCover, mCoverGroup, mDraft, mDynamicContetnt, mDynamicTitle, mIcon, mRelease,
          mRemove, mResList, mSaveToDraft, mTitle, mTitleCountTips, mUploadCover);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in, for example,
    // id/mTitle when that lookup was the one that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
