/*
 * Binds the dialog_room_apply_open_camera_tips layout to four typed fields under a
 * BLConstraintLayout root: a cancel text view, a confirm button, an icon and a title. inflate
 * creates the view tree and hands its root to bind. bind looks up the four ids in order and builds
 * the instance through the private constructor only when all of them are found.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class RoomApplyCameraTipsDialogBinding implements ViewBinding {
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final BLConstraintLayout rootView;

  public final BLTextView mCancel;

  public final PiuPrimaryButton mConfirm;

  public final BLImageView mIcon;

  public final AppCompatTextView mTitle;

  /**
   * Private so that every instance comes from bind with four non-null views.
   */
  private RoomApplyCameraTipsDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView mCancel, @NonNull PiuPrimaryButton mConfirm, @NonNull BLImageView mIcon,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mIcon = mIcon;
    this.mTitle = mTitle;
  }

  @NonNull
  public static RoomApplyCameraTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomApplyCameraTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    @NonNull final View root = inflater.inflate(R.layout.dialog_room_apply_open_camera_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomApplyCameraTipsDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups stop at the first null, and id keeps that view's id. For example, if mConfirm is
    // missing, mIcon and mTitle are never searched, and mConfirm is named.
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

      id = R.id.mIcon;
      BLImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when mCancel, mConfirm, mIcon and mTitle were all found; a root that is not a
      // BLConstraintLayout throws ClassCastException here.
      return new RoomApplyCameraTipsDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
          mIcon, mTitle);
    }
    // Looks up the resource name of the missing id, so the thrown message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
