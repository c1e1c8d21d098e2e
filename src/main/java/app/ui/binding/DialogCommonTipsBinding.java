/*
 * Holds the cancel button, confirm button and title of the dialog_common_tips layout, whose root
 * is a BLConstraintLayout. inflate builds the tree and passes the root to bind. bind finds the
 * three children in the order cancel, confirm, title, and throws NullPointerException naming the
 * first one absent.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogCommonTipsBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final PiuPrimaryButton mCancel;

  public final PiuPrimaryButton mConfirm;

  public final AppCompatTextView mTitle;

  private DialogCommonTipsBinding(BLConstraintLayout rootView, PiuPrimaryButton mCancel,
      PiuPrimaryButton mConfirm, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; attaching happens below, and then parent must
    // be non-null.
    View root = layoutInflater.inflate(R.layout.dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id just not found. If
    // only mTitle is absent, mCancel and mConfirm are found first and the message names mTitle.
    missingId: {
      id = R.id.mCancel;
      PiuPrimaryButton mCancel = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's top element to be a BLConstraintLayout.
      return new DialogCommonTipsBinding((BLConstraintLayout) rootView, mCancel, mConfirm, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
