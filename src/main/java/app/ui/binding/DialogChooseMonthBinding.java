/*
 * Binds the dialog_choose_month layout, whose root is a BLConstraintLayout, to three final view
 * fields: inflate builds the view tree and calls bind, which finds mBack, mConfirm and
 * mOptionWheelLayout in that order and throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogChooseMonthBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView mBack;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final OptionWheelLayout mOptionWheelLayout;

  private DialogChooseMonthBinding(@NonNull BLConstraintLayout rootView, @NonNull BLImageView mBack,
      @NonNull PiuPrimaryButton mConfirm, @NonNull OptionWheelLayout mOptionWheelLayout) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mConfirm = mConfirm;
    this.mOptionWheelLayout = mOptionWheelLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not parent; when attachToParent
    // is true, parent must be non-null and receives the view before bind runs.
    View root = inflater.inflate(R.layout.dialog_choose_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in order, so a root missing both mConfirm and mOptionWheelLayout reports only
    // mConfirm.
    missingId: {
      id = R.id.mBack;
      BLImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mOptionWheelLayout;
      OptionWheelLayout mOptionWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOptionWheelLayout == null) {
        break missingId;
      }

      // rootView is cast only here, after all three lookups, so a root of another type that holds
      // these ids fails with ClassCastException instead of the missing-id error.
      return new DialogChooseMonthBinding((BLConstraintLayout) rootView, mBack, mConfirm,
          mOptionWheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
