/*
 * Wraps the dialog_abandon_payment layout so callers reach its cancel text, confirm button, list
 * and title through typed final fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind, which resolves every child once and constructs the holder.
 * bind can also be called directly on a tree that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class AbandonPaymentDialogBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BLTextView mCancel;

  public final PiuPrimaryButton mConfirm;

  public final RecyclerView mRecyclerView;

  public final AppCompatTextView mTitle;

  private AbandonPaymentDialogBinding(BLConstraintLayout rootView, BLTextView mCancel,
      PiuPrimaryButton mConfirm, RecyclerView mRecyclerView, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  /**
   * Looks up the four children in a fixed order below the root. The first lookup that returns null
   * leaves the labelled block with id still set to that child's identifier, so the error names
   * exactly the absent view. If the root is not a BLConstraintLayout, all lookups can succeed and
   * the final cast then throws ClassCastException.
   */
  public static AbandonPaymentDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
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

      return new AbandonPaymentDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm, mRecyclerView, mTitle);
    }
    // getResourceName turns the numeric id into package:type/entry text, so a missing confirm
    // button gives a message ending in id/mConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AbandonPaymentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AbandonPaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent lets the inflater build layout parameters while false keeps the view detached.
    // Attaching happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_abandon_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }
}
