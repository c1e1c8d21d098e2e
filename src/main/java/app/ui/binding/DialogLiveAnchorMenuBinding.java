/*
 * Binds the dialog_live_anchor_menu layout, whose root is a BLConstraintLayout, to five typed
 * child fields. Both inflate overloads funnel into bind, which resolves the children in
 * declaration order and throws with the name of the first absent id. A returned binding therefore
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogLiveAnchorMenuBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mDownMic;

  @NonNull
  public final AppCompatTextView mKickMic;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogLiveAnchorMenuBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mDownMic, @NonNull AppCompatTextView mKickMic,
      @NonNull ConstraintLayout mOperateLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mDownMic = mDownMic;
    this.mKickMic = mKickMic;
    this.mOperateLayout = mOperateLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAnchorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller is responsible for adding
    // getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAnchorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind requires; attaching is
    // done below, and only when requested.
    View root = inflater.inflate(R.layout.dialog_live_anchor_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAnchorMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If, say, mDownMic and mKickMic resolve but mOperateLayout does not, the block exits with id
    // set to R.id.mOperateLayout, and mRecyclerView and mTitle are never searched.
    missingId: {
      id = R.id.mDownMic;
      AppCompatTextView mDownMic = ViewBindings.findChildViewById(rootView, id);
      if (mDownMic == null) {
        break missingId;
      }

      id = R.id.mKickMic;
      AppCompatTextView mKickMic = ViewBindings.findChildViewById(rootView, id);
      if (mKickMic == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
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

      // The root is cast to BLConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new DialogLiveAnchorMenuBinding((BLConstraintLayout) rootView, mDownMic, mKickMic,
          mOperateLayout, mRecyclerView, mTitle);
    }
    // Builds the message from the resource name of whichever id was current when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
