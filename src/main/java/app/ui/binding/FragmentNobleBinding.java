/*
 * Inflates fragment_noble and holds six required views under a ConstraintLayout root: a background
 * image, a Guideline, a nested ConstraintLayout header, an SVGA badge view, a RecyclerView and a
 * tips text. inflate builds the tree and delegates to bind. bind searches for each id in order and
 * constructs the binding only if all six are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class FragmentNobleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mBackImage;

  /**
   * A Guideline is a View with an id, so it is looked up and required like any visible child even
   * though it only positions other views.
   */
  @NonNull
  public final Guideline mGuideline;

  /**
   * A second ConstraintLayout inside the root. It is found by id, so it is never confused with
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mHeader;

  @NonNull
  public final UnifiedSVGAImageView mNobleBadge;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTips;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentNobleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mBackImage, @NonNull Guideline mGuideline,
      @NonNull ConstraintLayout mHeader, @NonNull UnifiedSVGAImageView mNobleBadge,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mBackImage = mBackImage;
    this.mGuideline = mGuideline;
    this.mHeader = mHeader;
    this.mNobleBadge = mNobleBadge;
    this.mRecyclerView = mRecyclerView;
    this.mTips = mTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNobleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped until the view is added somewhere
    // with LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches; the branch below does. A true attachToParent
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNobleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so it always names the lookup that broke out of the block. If
    // the first three views exist but mNobleBadge does not, the error names mNobleBadge.
    missingId: {
      id = R.id.mBackImage;
      PiuImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
      if (mBackImage == null) {
        break missingId;
      }

      id = R.id.mGuideline;
      Guideline mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // findChildViewById skips the root itself, so this returns the inner header and never the
      // top-level ConstraintLayout.
      ConstraintLayout mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mNobleBadge;
      UnifiedSVGAImageView mNobleBadge = ViewBindings.findChildViewById(rootView, id);
      if (mNobleBadge == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new FragmentNobleBinding((ConstraintLayout) rootView, mBackImage, mGuideline, mHeader,
          mNobleBadge, mRecyclerView, mTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
