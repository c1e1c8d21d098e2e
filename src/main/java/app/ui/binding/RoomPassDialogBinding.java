/*
 * Binds the room password dialog layout, whose root is a BLConstraintLayout, to its confirm
 * button, PIN view and title. inflate builds the layout and passes the root to bind. bind finds
 * the three children in that order and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class RoomPassDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final PinView mPinView;

  @NonNull
  public final AppCompatTextView mTitle;

  private RoomPassDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuPrimaryButton mConfirm, @NonNull PinView mPinView,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mConfirm = mConfirm;
    this.mPinView = mPinView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the root itself. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_room_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPassDialogBinding bind(@NonNull View rootView) {
    // Left at the id of the lookup that broke out. For example, when mConfirm was found but
    // mPinView was not, the exception names mPinView.
    int id;
    missingId: {
      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mPinView;
      PinView mPinView = ViewBindings.findChildViewById(rootView, id);
      if (mPinView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout only after all three children are found.
      return new RoomPassDialogBinding((BLConstraintLayout) rootView, mConfirm, mPinView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
