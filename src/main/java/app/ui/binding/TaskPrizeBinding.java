/*
 * Gives typed access to the views of the task prize dialog layout. inflate builds the layout and
 * passes its root to bind. bind looks up four required children by id and wraps them, with the
 * root, in a new binding. If any child is absent, bind throws with that child's resource name, so
 * a returned binding always has all four fields non-null.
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
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class TaskPrizeBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final PiuImageView mBgImage;

  public final PiuPrimaryButton mConfirm;

  public final RecyclerView mRecyclerView;

  public final AppCompatTextView mTitle;

  /**
   * Private, so bind is the single place that creates a binding, and it only does so after all
   * four views are found.
   */
  private TaskPrizeBinding(BLConstraintLayout rootView, PiuImageView mBgImage,
      PiuPrimaryButton mConfirm, RecyclerView mRecyclerView,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBgImage = mBgImage;
    this.mConfirm = mConfirm;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static TaskPrizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaskPrizeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, and the root is added manually only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_task_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskPrizeBinding bind(View rootView) {
    // Keeps the last id attempted so that the code after the labelled block can name the missing
    // view. For example, a missing mRecyclerView leaves id as R.id.mRecyclerView, and mTitle is
    // not looked up.
    int id;
    // Any missing child breaks out with its id for the error message
    missingId: {
      id = R.id.mBgImage;
      PiuImageView mBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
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

      // Reached only when all four lookups succeed. The cast requires the bound root to be a
      // BLConstraintLayout, otherwise it throws a ClassCastException.
      return new TaskPrizeBinding((BLConstraintLayout) rootView, mBgImage, mConfirm, mRecyclerView,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
