/*
 * Turns the dialog_room_input_pass layout into an object holding a confirm PiuPrimaryButton, a
 * PinView and a title, with a BLConstraintLayout as root. Inflating and binding share one path.
 * inflate creates the tree, optionally adds it to a parent, then hands it to bind. bind checks the
 * three children in order and either returns the holder or throws a NullPointerException naming
 * the first absent id.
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

public final class DialogRoomInputPassBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final PinView mPinView;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogRoomInputPassBinding(@NonNull BLConstraintLayout rootView,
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
  public static DialogRoomInputPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInputPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_input_pass, parent, false);
    // If attachToParent is true and parent is null, this line throws, after inflation has already
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInputPassBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both mPinView
    // and mTitle are absent, only mPinView appears in the message.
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

      // The cast runs last, so a root that is not a BLConstraintLayout fails only after all three
      // children were found.
      return new DialogRoomInputPassBinding((BLConstraintLayout) rootView, mConfirm, mPinView,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
