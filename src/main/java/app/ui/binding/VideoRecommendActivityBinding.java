/*
 * Binds the activity_video_recommend layout to seven typed fields: a back image, a paging refresh
 * container, a list, a title, and an upload area with its own icon and tip text. inflate produces
 * the view tree, and bind resolves each child by id in declaration order. bind throws for the
 * first child that is absent, so a returned instance has all seven set. getRoot hands back the
 * top-level ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class VideoRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Resolved as a descendant of the root and typed BLConstraintLayout, unlike the root, which bind
   * casts only to ConstraintLayout.
   */
  @NonNull
  public final BLConstraintLayout mUpload;

  @NonNull
  public final AppCompatImageView mUploadIcon;

  @NonNull
  public final AppCompatTextView mUploadTip;

  private VideoRecommendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTitle,
      @NonNull BLConstraintLayout mUpload, @NonNull AppCompatImageView mUploadIcon,
      @NonNull AppCompatTextView mUploadTip) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
    this.mUpload = mUpload;
    this.mUploadIcon = mUploadIcon;
    this.mUploadTip = mUploadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is passed only for layout params, and attachment happens on the next
    // lines. With a null parent the flag must be false, or addView fails.
    View root = inflater.inflate(R.layout.activity_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecommendActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, and only a
    // run where every lookup succeeds reaches the return. With mUpload missing, for instance,
    // mBack through mTitle were found, id equals R.id.mUpload, and mUploadIcon is never looked up.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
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

      id = R.id.mUpload;
      BLConstraintLayout mUpload = ViewBindings.findChildViewById(rootView, id);
      if (mUpload == null) {
        break missingId;
      }

      id = R.id.mUploadIcon;
      AppCompatImageView mUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (mUploadIcon == null) {
        break missingId;
      }

      id = R.id.mUploadTip;
      AppCompatTextView mUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (mUploadTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, which is
      // separate from the missing-view path.
      return new VideoRecommendActivityBinding((ConstraintLayout) rootView, mBack,
          mPageRefreshLayout, mRecyclerView, mTitle, mUpload, mUploadIcon, mUploadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
