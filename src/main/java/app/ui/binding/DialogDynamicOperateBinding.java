/*
 * Binds the dialog_dynamic_operate layout: a BLConstraintLayout root with a cancel text, an
 * operate linear layout, and report and share text views. Both inflate overloads end in bind. bind
 * looks up the four children by id and returns a holder of final references, or throws
 * NullPointerException naming the first missing id.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class DialogDynamicOperateBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final BLLinearLayout mOperateLayout;

  @NonNull
  public final AppCompatTextView mReport;

  @NonNull
  public final AppCompatTextView mShare;

  private DialogDynamicOperateBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView mCancel,
      @NonNull BLLinearLayout mOperateLayout, @NonNull AppCompatTextView mReport,
      @NonNull AppCompatTextView mShare) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mOperateLayout = mOperateLayout;
    this.mReport = mReport;
    this.mShare = mShare;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only provides layout params here; addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dynamic_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicOperateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      // Lookups run in the order cancel, operate layout, report, share. If only mShare is absent,
      // three lookups succeed and the message names mShare.
      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      BLLinearLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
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

      // rootView must be a BLConstraintLayout. mReport and mShare share a type, so their argument
      // order must match the constructor, or the two fields would be swapped without a compile
      // error.
      return new DialogDynamicOperateBinding((BLConstraintLayout) rootView, mCancel, mOperateLayout,
          mReport, mShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
