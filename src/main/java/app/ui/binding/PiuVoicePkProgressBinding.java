/*
 * Gives typed access to the views of the piu_voice_pk_progress layout, whose top view is a
 * BLConstraintLayout. bind looks up seven children in order, among them a Guideline and paired
 * left and right icons and texts, and throws, naming the first one absent. The eighth field,
 * mVoicePkProgressLayout, is the root itself rather than a looked-up child. inflate builds the
 * tree without attaching it, attaches it only when asked and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class PiuVoicePkProgressBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Guideline is a View, so it is found by id like the other children and must be present.
   */
  @NonNull
  public final Guideline mGuideline;

  @NonNull
  public final ConstraintLayout mLine;

  @NonNull
  public final AppCompatImageView mPkLeftIcon;

  @NonNull
  public final AppCompatTextView mPkLeftTips;

  @NonNull
  public final AppCompatImageView mPkProgressBg;

  @NonNull
  public final AppCompatImageView mPkRightIcon;

  @NonNull
  public final AppCompatTextView mPkRightTips;

  @NonNull
  public final BLConstraintLayout mVoicePkProgressLayout;

  /**
   * Private; bind supplies every argument after its checks pass.
   */
  private PiuVoicePkProgressBinding(@NonNull BLConstraintLayout rootView,
      @NonNull Guideline mGuideline, @NonNull ConstraintLayout mLine,
      @NonNull AppCompatImageView mPkLeftIcon, @NonNull AppCompatTextView mPkLeftTips,
      @NonNull AppCompatImageView mPkProgressBg, @NonNull AppCompatImageView mPkRightIcon,
      @NonNull AppCompatTextView mPkRightTips,
      @NonNull BLConstraintLayout mVoicePkProgressLayout) {
    this.rootView = rootView;
    this.mGuideline = mGuideline;
    this.mLine = mLine;
    this.mPkLeftIcon = mPkLeftIcon;
    this.mPkLeftTips = mPkLeftTips;
    this.mPkProgressBg = mPkProgressBg;
    this.mPkRightIcon = mPkRightIcon;
    this.mPkRightTips = mPkRightTips;
    this.mVoicePkProgressLayout = mVoicePkProgressLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuVoicePkProgressBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can report which id was not found.
    int id;
    missingId: {
      id = R.id.mGuideline;
      Guideline mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      id = R.id.mLine;
      ConstraintLayout mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mPkLeftIcon;
      AppCompatImageView mPkLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPkLeftIcon == null) {
        break missingId;
      }

      id = R.id.mPkLeftTips;
      AppCompatTextView mPkLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (mPkLeftTips == null) {
        break missingId;
      }

      id = R.id.mPkProgressBg;
      AppCompatImageView mPkProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (mPkProgressBg == null) {
        break missingId;
      }

      id = R.id.mPkRightIcon;
      AppCompatImageView mPkRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPkRightIcon == null) {
        break missingId;
      }

      id = R.id.mPkRightTips;
      AppCompatTextView mPkRightTips = ViewBindings.findChildViewById(rootView, id);
      if (mPkRightTips == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot cause the missing-view error; the cast
      // fails if the root is not a BLConstraintLayout.
      BLConstraintLayout mVoicePkProgressLayout = (BLConstraintLayout) rootView;

      // The same root object is passed twice, as rootView and as mVoicePkProgressLayout.
      return new PiuVoicePkProgressBinding((BLConstraintLayout) rootView, mGuideline, mLine,
          mPkLeftIcon, mPkLeftTips, mPkProgressBg, mPkRightIcon, mPkRightTips,
          mVoicePkProgressLayout);
    }
    // Only reached after a break; id then holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PiuVoicePkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuVoicePkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.piu_voice_pk_progress, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
