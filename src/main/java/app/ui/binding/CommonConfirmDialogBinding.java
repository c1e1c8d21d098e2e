/*
 * Gives typed access to the views of the dialog_common_confirm layout: mTitle, mContent, mCancel
 * and mConfirm. inflate builds the view tree and hands its root to bind, which can also be called
 * alone on a tree inflated elsewhere. bind finds each child by id and throws if one is absent. The
 * root must be a BLConstraintLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class CommonConfirmDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the view a dialog or parent
   * should display.
   */
  private final BLConstraintLayout rootView;

  public final BLTextView mCancel;

  public final PiuPrimaryButton mConfirm;

  public final AppCompatTextView mContent;

  public final AppCompatTextView mTitle;

  private CommonConfirmDialogBinding(BLConstraintLayout rootView, BLTextView mCancel,
      PiuPrimaryButton mConfirm, AppCompatTextView mContent, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mContent = mContent;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonConfirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonConfirmDialogBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failed id; only the
    // return inside the block skips the throw after it.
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

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new CommonConfirmDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
          mContent, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
