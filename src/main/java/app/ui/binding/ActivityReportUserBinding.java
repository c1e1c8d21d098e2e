/*
 * Inflates or wraps the activity_report_user layout and returns one object that holds a back
 * image, a PiuPrimaryButton, a RecyclerView and two text views. Both inflate overloads lead into
 * bind. bind looks up each child by id under the given root in a fixed order, and builds the
 * object only once all five are found. A missing child stops binding with a NullPointerException
 * that names its id, and the root must be a ConstraintLayout for the final cast to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ActivityReportUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PiuPrimaryButton mNext;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, so bind is the only way to create a binding, and bind has already checked each
   * argument for null.
   */
  private ActivityReportUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull PiuPrimaryButton mNext,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mSubTitle,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mNext = mNext;
    this.mRecyclerView = mRecyclerView;
    this.mSubTitle = mSubTitle;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, which is
    // what bind needs. The parent is still used to build the root's layout params. Attaching
    // happens on the next line instead, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportUserBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each break leaves id holding the last id tried. So if mNext is absent, the lookup never
    // reaches mRecyclerView, and the message names mNext.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mNext;
      PiuPrimaryButton mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ActivityReportUserBinding((ConstraintLayout) rootView, mBack, mNext, mRecyclerView,
          mSubTitle, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
