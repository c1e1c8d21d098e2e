/*
 * Binds a dialog view whose root is a BLConstraintLayout to three typed child references: a switch
 * cell, a RecyclerView and a title text. Inflation goes through inflate, which delegates to bind.
 * bind then checks each child in order before calling the private constructor, and throws naming
 * the first id it cannot find.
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

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellSwitchLayout;

public final class LiveConnectionRequestBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuCellSwitchLayout mOnlyFans;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  private LiveConnectionRequestBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuCellSwitchLayout mOnlyFans, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mOnlyFans = mOnlyFans;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveConnectionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveConnectionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, only supplies layout params, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_live_connection_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveConnectionRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mOnlyFans;
      // The target type comes from the assignment, so a view of another class under this id fails
      // with ClassCastException here rather than being treated as missing.
      PiuCellSwitchLayout mOnlyFans = ViewBindings.findChildViewById(rootView, id);
      if (mOnlyFans == null) {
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

      // Reached only when all three lookups succeeded; the root must be a BLConstraintLayout or
      // the cast throws.
      return new LiveConnectionRequestBinding((BLConstraintLayout) rootView, mOnlyFans,
          mRecyclerView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, so a caller that wants to tolerate an incomplete
    // layout has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
