/*
 * Wraps the dialog_cp_accept_bind layout so that its nine required child views and its
 * ConstraintLayout root are reachable as public final fields. The data flows one way: an inflate
 * overload inflates the layout, then bind finds every view by id under the root, and only a
 * complete set reaches the private constructor. A missing view ends binding with a
 * NullPointerException rather than a binding with null fields, so code that holds an instance can
 * use every field without a null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class DialogCpAcceptBindBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final AppCompatImageView mConfirm;

  public final UnifiedSVGAImageView mCpBindSuccess;

  public final AppCompatImageView mCpSpace;

  public final PiuImageView mIcon;

  public final MarqueeTextView mNickname;

  public final PiuImageView mSuccessImage;

  public final PiuCircleImageView mTargetAvatar;

  public final MarqueeTextView mTargetNickname;

  /**
   * This constructor is private, so bind is the only path that builds an instance, and every
   * argument it gets has already passed a null check.
   */
  private DialogCpAcceptBindBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
      AppCompatImageView mConfirm, UnifiedSVGAImageView mCpBindSuccess, AppCompatImageView mCpSpace,
      PiuImageView mIcon, MarqueeTextView mNickname, PiuImageView mSuccessImage,
      PiuCircleImageView mTargetAvatar, MarqueeTextView mTargetNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mConfirm = mConfirm;
    this.mCpBindSuccess = mCpBindSuccess;
    this.mCpSpace = mCpSpace;
    this.mIcon = mIcon;
    this.mNickname = mNickname;
    this.mSuccessImage = mSuccessImage;
    this.mTargetAvatar = mTargetAvatar;
    this.mTargetNickname = mTargetNickname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCpAcceptBindBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and is never attached.
    return inflate(inflater, null, false);
  }

  public static DialogCpAcceptBindBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always false at the inflater level, so the parent, when one is given, only
    // decides the root's layout params. The addView below does the real attaching. Passing true
    // together with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_cp_accept_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCpAcceptBindBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order, so the first failure wins. For example, if both mIcon and
      // mNickname are absent, the message names mIcon, because its check comes earlier.
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      AppCompatImageView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mCpBindSuccess;
      // The lookup is typed by the variable it is assigned to. If a view with this id exists but
      // is not a UnifiedSVGAImageView, the assignment fails with a ClassCastException instead of
      // the missing-view message.
      UnifiedSVGAImageView mCpBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mCpBindSuccess == null) {
        break missingId;
      }

      id = R.id.mCpSpace;
      AppCompatImageView mCpSpace = ViewBindings.findChildViewById(rootView, id);
      if (mCpSpace == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mSuccessImage;
      PiuImageView mSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessImage == null) {
        break missingId;
      }

      id = R.id.mTargetAvatar;
      PiuCircleImageView mTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTargetAvatar == null) {
        break missingId;
      }

      id = R.id.mTargetNickname;
      MarqueeTextView mTargetNickname = ViewBindings.findChildViewById(rootView, id);
      if (mTargetNickname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups have passed. A
      // layout whose root has another type therefore fails only once every child has been found.
      return new DialogCpAcceptBindBinding((ConstraintLayout) rootView, mAvatar, mConfirm,
          mCpBindSuccess, mCpSpace, mIcon, mNickname, mSuccessImage, mTargetAvatar,
          mTargetNickname);
    }
    // The id still holds the value from the check that broke out. getResourceName gives its
    // package:type/entry form, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
