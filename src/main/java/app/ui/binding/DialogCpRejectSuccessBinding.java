/*
 * Builds a typed holder for the dialog_cp_reject_success layout: a confirm PiuPrimaryButton, a
 * description text view, a title text view and a RecyclerView. Callers either inflate, optionally
 * attaching to a parent, or bind an existing view, and inflation always ends in bind. bind finds
 * the four children in declaration order and stops at the first absent one with a
 * NullPointerException carrying its resource name. It then casts the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogCpRejectSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * The fields are public final and assigned only here, so a binding's view references never
   * change after bind returns.
   */
  private DialogCpRejectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuPrimaryButton mConfirm, @NonNull AppCompatTextView mDesc,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mConfirm = mConfirm;
    this.mDesc = mDesc;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpRejectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_ sizes from the XML therefore do not apply until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpRejectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cp_reject_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpRejectSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The labeled block gives every failed lookup a single exit. Leaving it without the return
    // means id names the child that was not found. For example, if mRecyclerView is missing,
    // mConfirm and mDesc were already found, mTitle is never searched, and the message reports
    // mRecyclerView.
    missingId: {
      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogCpRejectSuccessBinding((ConstraintLayout) rootView, mConfirm, mDesc,
          mRecyclerView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
