/*
 * Binds the activity_rank_other_help layout to a ConstraintLayout root and eight required
 * descendants: an inner ConstraintLayout, a RecyclerView, three AppCompatTextViews and three
 * AppCompatImageViews. inflate creates the tree and passes it to bind. bind checks the ids in
 * alphabetical field order and returns a binding only when all eight are present; the first absent
 * view is reported in a NullPointerException. The private constructor only copies its arguments
 * into final fields.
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

import com.calmedor.live.R;

public final class RankOtherHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatImageView mHeaderBgImage;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A descendant with its own id, a different object from rootView; findChildViewById never
   * matches the root, so this id has to sit on an element below the top one.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final AppCompatTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatImageView mTitleImage;

  private RankOtherHelpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mContent, @NonNull AppCompatImageView mHeaderBgImage,
      @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout mRootLayout,
      @NonNull AppCompatTextView mTips, @NonNull AppCompatTextView mTitle,
      @NonNull AppCompatImageView mTitleImage) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mContent = mContent;
    this.mHeaderBgImage = mHeaderBgImage;
    this.mRecyclerView = mRecyclerView;
    this.mRootLayout = mRootLayout;
    this.mTips = mTips;
    this.mTitle = mTitle;
    this.mTitleImage = mTitleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankOtherHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds the returned root to a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankOtherHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's own root, then attaches by hand when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank_other_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankOtherHelpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest: with mTips and mTitle both absent, id is R.id.mTips at the break and mTitle is
      // never looked up.
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mHeaderBgImage;
      AppCompatImageView mHeaderBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBgImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      // The declared type decides the cast applied to the lookup result, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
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

      id = R.id.mTitleImage;
      AppCompatImageView mTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (mTitleImage == null) {
        break missingId;
      }

      // Needs the top element itself to be a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all eight lookups succeed.
      return new RankOtherHelpBinding((ConstraintLayout) rootView, mBack, mContent, mHeaderBgImage,
          mRecyclerView, mRootLayout, mTips, mTitle, mTitleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
