/*
 * Binds the two child views of the dialog_room_user_card_more layout, whose root is a
 * BLConstraintLayout. inflate creates the view tree and hands it to bind, which looks up mCancel
 * and then mRecyclerView and throws for the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class DialogRoomUserCardMoreBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final RecyclerView mRecyclerView;

  private DialogRoomUserCardMoreBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView mCancel, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomUserCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomUserCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent only decides whether the root is added to parent
    // afterwards, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_room_user_card_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomUserCardMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // mCancel is checked first, so if both views are missing the error names only mCancel.
    missingId: {
      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a BLConstraintLayout or the
      // cast throws.
      return new DialogRoomUserCardMoreBinding((BLConstraintLayout) rootView, mCancel,
          mRecyclerView);
    }
    // Resolves id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
