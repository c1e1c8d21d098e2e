/*
 * Inflates the dialog_cp_unbind_confirm layout and keeps typed references to its ConstraintLayout
 * root and six child views, each resolved once. Both inflate overloads hand the new view to bind,
 * which looks up every required child and only then calls the private constructor, so no instance
 * holds a null view. bind can also wrap a view inflated elsewhere if its root is a
 * ConstraintLayout containing all six ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class CpUnbindConfirmDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final BLTextView mCancel;

  public final PiuPrimaryButton mConfirm;

  public final AppCompatTextView mContent;

  public final MarqueeTextView mNickname;

  public final AppCompatTextView mTitle;

  private CpUnbindConfirmDialogBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
      BLTextView mCancel, PiuPrimaryButton mConfirm, AppCompatTextView mContent,
      MarqueeTextView mNickname, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mContent = mContent;
    this.mNickname = mNickname;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpUnbindConfirmDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static CpUnbindConfirmDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a given parent only supplies layout params
    // here, and a true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = layoutInflater.inflate(R.layout.dialog_cp_unbind_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpUnbindConfirmDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so breaking out of the labelled block leaves it at the
    // first view not found, in the order mAvatar through mTitle, and only that one is reported.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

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

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CpUnbindConfirmDialogBinding((ConstraintLayout) rootView, mAvatar, mCancel,
          mConfirm, mContent, mNickname, mTitle);
    }
    // The numeric id is converted to its full resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
