/*
 * Binds the views of the dialog_invite_choose_date layout to typed fields: a close image, a
 * confirm button and a date wheel inside a BLConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up each required child by id, in a fixed order, and builds the holder only when
 * all of them are found. If one is missing, it throws a NullPointerException that names that
 * view's resource. Callers then reach the views through the public final fields and reach the root
 * through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

import app.viewbinding.RootProvider;

/**
 * Instances come only from bind, which passes in nothing but found views, so every field is
 * non-null once the object exists.
 */
public final class DialogInviteChooseDateBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mClose;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final DateWheelLayout mDateWheelLayout;

  private DialogInviteChooseDateBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mClose, @NonNull PiuPrimaryButton mConfirm,
      @NonNull DateWheelLayout mDateWheelLayout) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mConfirm = mConfirm;
    this.mDateWheelLayout = mDateWheelLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToRoot false, so the root's layout params
    // can be built from it while this method decides on attaching. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_invite_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteChooseDateBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap. For example, if mClose is found but
      // mConfirm is not, id still holds R.id.mConfirm at the break, and the message names that
      // resource.
      id = R.id.mClose;
      AppCompatImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mDateWheelLayout;
      DateWheelLayout mDateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDateWheelLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a BLConstraintLayout; any other View type throws
      // ClassCastException here.
      return new DialogInviteChooseDateBinding((BLConstraintLayout) rootView, mClose, mConfirm,
          mDateWheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
