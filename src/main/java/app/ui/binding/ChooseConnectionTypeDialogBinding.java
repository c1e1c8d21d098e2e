/*
 * Holds typed references to the three child views of the dialog_room_choose_connection_type layout
 * (cancel text, confirm button, title) along with the BLConstraintLayout root that getRoot
 * returns. Both inflate overloads end in bind. bind looks up each child by id and either builds
 * the holder or throws, naming the first id it could not find. As a result, an instance never
 * holds a null view.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ChooseConnectionTypeDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final AppCompatTextView mTitle;

  private ChooseConnectionTypeDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView mCancel, @NonNull PiuPrimaryButton mConfirm,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseConnectionTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated tree comes back detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseConnectionTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only guides layout params here. When
    // attachToParent is true, the addView below does the attaching, and parent must not be null in
    // that case or addView throws.
    View root = inflater.inflate(R.layout.dialog_room_choose_connection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseConnectionTypeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a BLConstraintLayout fails
      // here with ClassCastException.
      return new ChooseConnectionTypeDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
          mTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if mCancel is found but mConfirm is not, the message names the mConfirm resource
    // and mTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
