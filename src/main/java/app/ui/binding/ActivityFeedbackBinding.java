/*
 * Builds a typed holder for the views of the activity_feedback layout. Either inflate overload
 * produces a root view and passes it to bind. bind looks up six required children by id in a fixed
 * order and builds the holder only when all six are present. Otherwise it throws with the resource
 * name of the first absent id. Callers then reach those views through the public fields and
 * getRoot, with no further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLEditText;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * <p>ViewBinding for {@code activity_feedback.xml}.</p>
 */
public final class ActivityFeedbackBinding implements RootProvider {
  /**
   * Kept private and reached only through getRoot. bind casts the view it is given to this class,
   * so a layout whose root is another class fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final BLEditText mContent;

  public final AppCompatTextView mCount;

  public final AppCompatTextView mSubTitle;

  public final PiuPrimaryButton mSubmit;

  public final AppCompatTextView mTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all six
   * lookups returned non-null views.
   */
  private ActivityFeedbackBinding(ConstraintLayout rootView,
      AppCompatImageView mBack, BLEditText mContent,
      AppCompatTextView mCount, AppCompatTextView mSubTitle,
      PiuPrimaryButton mSubmit, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mContent = mContent;
    this.mCount = mCount;
    this.mSubTitle = mSubTitle;
    this.mSubmit = mSubmit;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the new root rather than the
    // parent, so bind always receives the layout's own root. The parent is still passed so that
    // layout params for it are built from the root's attributes.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mContent;
      BLEditText mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      PiuPrimaryButton mSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, mBack, mContent, mCount,
          mSubTitle, mSubmit, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
