/*
 * Binds the dialog_medal_desc layout: a BLConstraintLayout root with a PiuImageView image, a
 * ProgressBar, and describe, finish and title text views. inflate builds the tree, and bind
 * resolves the five children into final public fields. bind throws NullPointerException with the
 * resource name of the first id it cannot find. getRoot returns the root for the ViewBinding
 * contract.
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
import com.calmedor.live.widget.PiuImageView;

public final class DialogMedalDescBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mDescribe;

  @NonNull
  public final AppCompatTextView mFinish;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogMedalDescBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mDescribe, @NonNull AppCompatTextView mFinish,
      @NonNull PiuImageView mImage, @NonNull ProgressBar mProgress,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mDescribe = mDescribe;
    this.mFinish = mFinish;
    this.mImage = mImage;
    this.mProgress = mProgress;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here; addView below attaches the root and needs
    // that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_medal_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      // The order is describe, finish, image, progress, title. If mImage is absent, the first two
      // lookups succeed, id is R.id.mImage when the break runs, and mProgress and mTitle are never
      // searched.
      id = R.id.mDescribe;
      AppCompatTextView mDescribe = ViewBindings.findChildViewById(rootView, id);
      if (mDescribe == null) {
        break missingId;
      }

      id = R.id.mFinish;
      AppCompatTextView mFinish = ViewBindings.findChildViewById(rootView, id);
      if (mFinish == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // mDescribe, mFinish and mTitle share a type, so their positions must match the constructor,
      // or they would land in the wrong fields without a compile error. The root must be a
      // BLConstraintLayout.
      return new DialogMedalDescBinding((BLConstraintLayout) rootView, mDescribe, mFinish, mImage,
          mProgress, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
