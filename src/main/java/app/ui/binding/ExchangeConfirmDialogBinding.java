/*
 * Inflates the exchange confirmation dialog layout and binds its six required children: cancel and
 * confirm controls, content text, an icon, and left and right tip texts. The no-parent inflate
 * passes a null parent and no attachment to the full overload. That overload inflates the layout,
 * adds the view to the parent if asked, then hands it to bind. bind checks the ids in a fixed
 * order and throws on the first one that is absent, so the holder is built only when all six
 * exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ExchangeConfirmDialogBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BLTextView mCancel;

  public final PiuPrimaryButton mConfirm;

  public final AppCompatTextView mContent;

  public final AppCompatImageView mIcon;

  public final AppCompatTextView mLeftTips;

  public final AppCompatTextView mRightTips;

  private ExchangeConfirmDialogBinding(BLConstraintLayout rootView, BLTextView mCancel,
      PiuPrimaryButton mConfirm, AppCompatTextView mContent, AppCompatImageView mIcon,
      AppCompatTextView mLeftTips, AppCompatTextView mRightTips) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mLeftTips = mLeftTips;
    this.mRightTips = mRightTips;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the dialog root rather than the parent, and
    // that root is what bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_exchange_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Lookups stop at the first failure. If both mCancel and mIcon were absent, the break after
    // mCancel leaves id at R.id.mCancel, and only that name appears in the message.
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

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLeftTips;
      AppCompatTextView mLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTips == null) {
        break missingId;
      }

      id = R.id.mRightTips;
      AppCompatTextView mRightTips = ViewBindings.findChildViewById(rootView, id);
      if (mRightTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLConstraintLayout. The fields are assigned only
      // through this constructor call, so every instance holds six non-null views.
      return new ExchangeConfirmDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
          mContent, mIcon, mLeftTips, mRightTips);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
