/*
 * Holds typed references to the eight child views of the item_live_recommend layout, under a
 * ConstraintLayout root. inflate creates the view tree and calls bind. bind looks up each child by
 * id in the order the fields are declared, and constructs an instance only when all eight are
 * found, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mCount;

  @NonNull
  public final PiuImageView mCover;

  @NonNull
  public final AppCompatImageView mDelete;

  @NonNull
  public final AppCompatTextView mQuantity;

  @NonNull
  public final AppCompatTextView mRate;

  @NonNull
  public final AppCompatTextView mStatus;

  /**
   * This is a BLView, not a text view. bind checks its id separately from mStatus, so both must
   * exist in the layout for binding to succeed.
   */
  @NonNull
  public final BLView mStatusBg;

  @NonNull
  public final AppCompatTextView mTime;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already been
   * checked for null by the time this runs.
   */
  private RecommendItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mCount,
      @NonNull PiuImageView mCover, @NonNull AppCompatImageView mDelete,
      @NonNull AppCompatTextView mQuantity, @NonNull AppCompatTextView mRate,
      @NonNull AppCompatTextView mStatus, @NonNull BLView mStatusBg,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mCount = mCount;
    this.mCover = mCover;
    this.mDelete = mDelete;
    this.mQuantity = mQuantity;
    this.mRate = mRate;
    this.mStatus = mStatus;
    this.mStatusBg = mStatusBg;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is used only for the root's layout params. Attaching
    // is done by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups stop at the first missing view. For example, if the layout lacked mRate, the first
    // four lookups would succeed, id would become R.id.mRate, and the break would skip mStatus,
    // mStatusBg and mTime, so the exception names mRate.
    missingId: {
      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mCover;
      PiuImageView mCover = ViewBindings.findChildViewById(rootView, id);
      if (mCover == null) {
        break missingId;
      }

      id = R.id.mDelete;
      AppCompatImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mQuantity;
      AppCompatTextView mQuantity = ViewBindings.findChildViewById(rootView, id);
      if (mQuantity == null) {
        break missingId;
      }

      id = R.id.mRate;
      AppCompatTextView mRate = ViewBindings.findChildViewById(rootView, id);
      if (mRate == null) {
        break missingId;
      }

      id = R.id.mStatus;
      AppCompatTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mStatusBg;
      BLView mStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBg == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new RecommendItemBinding((ConstraintLayout) rootView, mCount, mCover, mDelete,
          mQuantity, mRate, mStatus, mStatusBg, mTime);
    }
    // The int id is turned into its full resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
