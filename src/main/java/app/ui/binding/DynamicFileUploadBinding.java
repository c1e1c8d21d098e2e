/*
 * Inflates R.layout.dialog_dynamic_file_upload and binds six child views: a PiuPrimaryButton, a
 * ProgressBar and four text views. bind looks each one up by ID in declared order and throws
 * NullPointerException naming the first one absent. It calls the private constructor only when all
 * six are found, so all fields of an instance are non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DynamicFileUploadBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mCancel;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final AppCompatTextView mProgressText;

  @NonNull
  public final AppCompatTextView mSpeedText;

  @NonNull
  public final AppCompatTextView mTipText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DynamicFileUploadBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuPrimaryButton mCancel, @NonNull AppCompatTextView mContent,
      @NonNull ProgressBar mProgress, @NonNull AppCompatTextView mProgressText,
      @NonNull AppCompatTextView mSpeedText, @NonNull AppCompatTextView mTipText) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mContent = mContent;
    this.mProgress = mProgress;
    this.mProgressText = mProgressText;
    this.mSpeedText = mSpeedText;
    this.mTipText = mTipText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its XML attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, and attaching happens through addView below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_dynamic_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFileUploadBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw. Because lookups run from mCancel to
    // mTipText, a layout lacking both mProgress and mTipText reports only mProgress.
    missingId: {
      id = R.id.mCancel;
      PiuPrimaryButton mCancel = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mProgress;
      // The cast throws ClassCastException if the view under this ID isn't a ProgressBar, which is
      // a different error from a missing ID.
      ProgressBar mProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mProgressText;
      AppCompatTextView mProgressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mProgressText == null) {
        break missingId;
      }

      id = R.id.mSpeedText;
      AppCompatTextView mSpeedText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mSpeedText == null) {
        break missingId;
      }

      id = R.id.mTipText;
      AppCompatTextView mTipText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTipText == null) {
        break missingId;
      }

      // The root is cast as well, so a root that isn't a BLConstraintLayout throws here even after
      // every lookup has passed.
      return new DynamicFileUploadBinding((BLConstraintLayout) rootView, mCancel, mContent,
          mProgress, mProgressText, mSpeedText, mTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
