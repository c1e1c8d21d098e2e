/*
 * Inflates dialog_user_dynamic_more and binds its four required text views (cancel, delete, report
 * and share) under a BLLinearLayout root. inflate creates the tree and hands it to bind. bind
 * confirms each view exists in a fixed order and then calls the private constructor. A missing
 * view prevents construction and raises a NullPointerException with that view's resource name.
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

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;

public final class DialogUserDynamicMoreBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView mCancel;

  @NonNull
  public final AppCompatTextView mDelete;

  @NonNull
  public final AppCompatTextView mReport;

  @NonNull
  public final AppCompatTextView mShare;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private DialogUserDynamicMoreBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView mCancel, @NonNull AppCompatTextView mDelete,
      @NonNull AppCompatTextView mReport, @NonNull AppCompatTextView mShare) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mDelete = mDelete;
    this.mReport = mReport;
    this.mShare = mShare;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The branch below attaches it, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_dynamic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDynamicMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the failing id to the error path. With
    // mCancel and mDelete present but mReport missing, the message names mReport and mShare is
    // never checked.
    missingId: {
      id = R.id.mCancel;
      AppCompatTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mDelete;
      AppCompatTextView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mReport;
      AppCompatTextView mReport = ViewBindings.findChildViewById(rootView, id);
      if (mReport == null) {
        break missingId;
      }

      id = R.id.mShare;
      AppCompatTextView mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      // The root element must be a BLLinearLayout, otherwise this cast throws ClassCastException.
      return new DialogUserDynamicMoreBinding((BLLinearLayout) rootView, mCancel, mDelete, mReport,
          mShare);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
