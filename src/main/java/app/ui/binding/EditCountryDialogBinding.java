/*
 * Wraps the dialog_user_edit_country layout and gives typed access to its close control, list and
 * search layout under a BLConstraintLayout root. Callers either inflate the layout or pass an
 * existing view to bind. Both paths end in bind, which looks up all three children and builds the
 * binding only when every one is present, so the public fields are never null.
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

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class EditCountryDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PiuCommonSearchLayout mSearchLayout;

  private EditCountryDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout mClose, @NonNull RecyclerView mRecyclerView,
      @NonNull PiuCommonSearchLayout mSearchLayout) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent while inflating lets it supply layout params even though attaching
    // happens separately below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_edit_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCountryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. If mClose is found but
    // mRecyclerView is not, id still holds R.id.mRecyclerView, and the exception names only that
    // view.
    missingId: {
      id = R.id.mClose;
      ConstraintLayout mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      PiuCommonSearchLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      // The cast requires the root view to be a BLConstraintLayout.
      return new EditCountryDialogBinding((BLConstraintLayout) rootView, mClose, mRecyclerView,
          mSearchLayout);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
