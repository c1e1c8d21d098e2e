/*
 * Wraps the popup_gift_input_count layout in a holder with a background view, a text input and a
 * confirm button under a BLConstraintLayout root. An inflate overload builds the tree, and bind
 * looks up the three views by id in a fixed order. bind returns a complete instance, or it throws
 * a NullPointerException that names the first id it could not find. Because the constructor is
 * private, bind is the only way to get an instance, so every public field is non-null once one
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class PopupGiftInputCountBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BLView mBg;

  public final PiuPrimaryButton mConfirm;

  public final AppCompatEditText mInput;

  private PopupGiftInputCountBinding(BLConstraintLayout rootView, BLView mBg,
      PiuPrimaryButton mConfirm, AppCompatEditText mInput) {
    this.rootView = rootView;
    this.mBg = mBg;
    this.mConfirm = mConfirm;
    this.mInput = mInput;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupGiftInputCountBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static PopupGiftInputCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the layout params, and
    // addView below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.popup_gift_input_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupGiftInputCountBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is recorded before each lookup so that it names the failing view after a break. If
      // both mBg and mInput are absent, mBg is reported, because its check runs first.
      id = R.id.mBg;
      BLView mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mInput;
      AppCompatEditText mInput = ViewBindings.findChildViewById(rootView, id);
      if (mInput == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout. Any other root type throws a ClassCastException
      // here, after all three children have been found.
      return new PopupGiftInputCountBinding((BLConstraintLayout) rootView, mBg, mConfirm, mInput);
    }
    // Converts the recorded id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
