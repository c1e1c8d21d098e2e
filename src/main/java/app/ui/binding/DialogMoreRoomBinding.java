/*
 * Wraps the dialog_more_room layout, whose root is a BLConstraintLayout, and exposes a cancel text
 * view, a PiuCommonSearchLayout, a PageRefreshLayout and a RecyclerView. inflate builds the view
 * tree and passes its root to bind, and bind can also be called on a view inflated elsewhere. All
 * four children are required. bind looks them up one after another and throws a
 * NullPointerException that names the first missing id.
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

public final class DialogMoreRoomBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mCancel;

  @NonNull
  public final PiuCommonSearchLayout mCommonSearch;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogMoreRoomBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mCancel, @NonNull PiuCommonSearchLayout mCommonSearch,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mCommonSearch = mCommonSearch;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the same BLConstraintLayout instance that bind received, typed more narrowly than
    // View.
    return rootView;
  }

  @NonNull
  public static DialogMoreRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root itself. With true it would return
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_more_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreRoomBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.mCancel;
      AppCompatTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mCommonSearch;
      PiuCommonSearchLayout mCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (mCommonSearch == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      // findChildViewById searches beneath rootView, so these ids must belong to descendants of
      // the root. A view with the right id but a different class fails the implicit cast at this
      // assignment instead of returning null.
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new DialogMoreRoomBinding((BLConstraintLayout) rootView, mCancel, mCommonSearch,
          mPageRefreshLayout, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
