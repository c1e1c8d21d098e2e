/*
 * Inflates the file-upload dialog layout and exposes its cancel and retry controls, progress bar
 * and three text views as typed final fields. The inflate overloads funnel into bind, which looks
 * each child up by id in a fixed order. bind throws on the first child it cannot find, so a
 * constructed instance has every field set.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class FileUploadDialogBinding implements ViewBinding {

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
  public final BLTextView mRetry;

  @NonNull
  public final AppCompatTextView mSpeedText;

  private FileUploadDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuPrimaryButton mCancel, @NonNull AppCompatTextView mContent,
      @NonNull ProgressBar mProgress, @NonNull AppCompatTextView mProgressText,
      @NonNull BLTextView mRetry, @NonNull AppCompatTextView mSpeedText) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mContent = mContent;
    this.mProgress = mProgress;
    this.mProgressText = mProgressText;
    this.mRetry = mRetry;
    this.mSpeedText = mSpeedText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to turn them into layout
    // params. Use the three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent used only to derive layout params. It is
    // added below only when attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileUploadDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. For example, with mCancel and
      // mContent present but mProgress absent, id holds R.id.mProgress at the break, so the
      // message names that id and none after it.
      id = R.id.mCancel;
      PiuPrimaryButton mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mProgressText;
      AppCompatTextView mProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mProgressText == null) {
        break missingId;
      }

      id = R.id.mRetry;
      BLTextView mRetry = ViewBindings.findChildViewById(rootView, id);
      if (mRetry == null) {
        break missingId;
      }

      id = R.id.mSpeedText;
      AppCompatTextView mSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (mSpeedText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of the wrong type
      // surfaces here as ClassCastException.
      return new FileUploadDialogBinding((BLConstraintLayout) rootView, mCancel, mContent, mProgress,
          mProgressText, mRetry, mSpeedText);
    }
    // getResourceName returns the package:type/entry form, so a missing retry view yields a
    // message ending in id/mRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
