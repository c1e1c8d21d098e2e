/*
 * Wraps the views of the dialog_box_award_record layout in one object with a final field for each
 * of six required children. Either inflate overload builds the view tree and passes its root to
 * bind, which finds each child by id and stops at the first one absent. bind can also be called
 * directly on a tree inflated elsewhere. getRoot returns the outer ConstraintLayout to meet the
 * RootProvider contract.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class DialogBoxAwardRecordBinding implements RootProvider {
  /**
   * Private, so callers reach the top view only through getRoot; it is the same object that was
   * passed to bind.
   */
  private final ConstraintLayout rootView;

  public final BLConstraintLayout mBottomLayout;

  public final AppCompatTextView mBoxTips;

  public final BLView mEmptyLayout;

  public final PiuImageView mHeaderBg;

  public final ConstraintLayout mRecordLayout;

  public final RecyclerView mRecyclerView;

  private DialogBoxAwardRecordBinding(ConstraintLayout rootView,
      BLConstraintLayout mBottomLayout, AppCompatTextView mBoxTips, BLView mEmptyLayout,
      PiuImageView mHeaderBg, ConstraintLayout mRecordLayout, RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mBottomLayout = mBottomLayout;
    this.mBoxTips = mBoxTips;
    this.mEmptyLayout = mEmptyLayout;
    this.mHeaderBg = mHeaderBg;
    this.mRecordLayout = mRecordLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static DialogBoxAwardRecordBinding bind(@NonNull View view) {
    int id;
    // Each lookup stores its id first, so when a break leaves this block, id still names the view
    // that was not found. If mBottomLayout and mBoxTips are found but mEmptyLayout is not, the
    // message names mEmptyLayout and the last three are never searched.
    missingId: {
      id = R.id.mBottomLayout;
      BLConstraintLayout mBottomLayout = ViewBindings.findChildViewById(view, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mBoxTips;
      AppCompatTextView mBoxTips = ViewBindings.findChildViewById(view, id);
      if (mBoxTips == null) {
        break missingId;
      }

      id = R.id.mEmptyLayout;
      BLView mEmptyLayout = ViewBindings.findChildViewById(view, id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(view, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mRecordLayout;
      ConstraintLayout mRecordLayout = ViewBindings.findChildViewById(view, id);
      if (mRecordLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after all six children were found.
      return new DialogBoxAwardRecordBinding((ConstraintLayout) view, mBottomLayout, mBoxTips,
          mEmptyLayout, mHeaderBg, mRecordLayout, mRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static DialogBoxAwardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxAwardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies layout params, and the check below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_box_award_record, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
