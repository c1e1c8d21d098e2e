/*
 * Holds typed references to a dialog layout: a close container, a paging refresh container with
 * its list, and a scrolling title. Both inflate overloads funnel into bind, which resolves the
 * four children by id, throws on the first absent one, and casts the root only once all four are
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class RoomRedEnvelopeRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child, distinct from the root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout mClose;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MarqueeTextView mTitle;

  private RoomRedEnvelopeRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClose, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRedEnvelopeRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRedEnvelopeRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the attach below is separate and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_room_red_envelope_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRedEnvelopeRecordDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    // id tracks the view currently being looked up; on a null result the break skips the
    // constructor call and reaches the throw with that id.
    missingId: {
      id = R.id.mClose;
      ConstraintLayout mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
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
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Every child is present when this line is reached; only the root cast can still fail, with
      // ClassCastException.
      return new RoomRedEnvelopeRecordDialogBinding((ConstraintLayout) rootView, mClose,
          mPageRefreshLayout, mRecyclerView, mTitle);
    }
    // For a missing title view, the message ends in id/mTitle, preceded by the package name that
    // getResourceName includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
