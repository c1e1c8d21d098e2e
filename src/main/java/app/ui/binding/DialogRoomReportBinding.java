/*
 * Gives typed access to the dialog_room_report layout: a RecyclerView, a PiuPrimaryButton and a
 * title inside a BLConstraintLayout root. inflate builds the tree and calls bind. bind finds each
 * child by id, in a fixed order, and throws a NullPointerException naming the first one that is
 * absent. Nothing here is annotated, but inflater and rootView are dereferenced, and so is parent
 * when attachToParent is true, so none of them may be null in those cases.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogRoomReportBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final RecyclerView mRecyclerView;

  public final PiuPrimaryButton mReport;

  public final AppCompatTextView mTitle;

  private DialogRoomReportBinding(BLConstraintLayout rootView,
      RecyclerView mRecyclerView, PiuPrimaryButton mReport,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mReport = mReport;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogRoomReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRoomReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the addView below
    // attaches the root when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_room_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRoomReportBinding bind(View rootView) {
    int id;
    // Any missing child breaks out with its id for the error message
    missingId: {
      // The lookups run in the order mRecyclerView, mReport, mTitle, and the first null one
      // decides the error message.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mReport;
      PiuPrimaryButton mReport = ViewBindings.findChildViewById(rootView, id);
      if (mReport == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not the BLConstraintLayout root of this layout.
      return new DialogRoomReportBinding((BLConstraintLayout) rootView, mRecyclerView, mReport, mTitle);
    }
    // id holds the value whose lookup returned null, and it is converted to its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
