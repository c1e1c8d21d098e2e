/*
 * Binds one bill row layout: an amount, an arrow, a creation time, a divider line and a title, all
 * found below the root, plus the root itself under a second name. Instances come from inflate or
 * bind, and bind throws on the first absent ID. rootView and mLayout end up as the same
 * ConstraintLayout.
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

import com.calmedor.live.R;

public final class ItemAnchorBillBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mAmount;

  public final AppCompatImageView mArrow;

  public final AppCompatTextView mCreateAt;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
   */
  public final ConstraintLayout mLayout;

  /**
   * Typed as a plain View, so any view type carrying this ID satisfies the binding.
   */
  public final View mLine;

  public final AppCompatTextView mTitle;

  private ItemAnchorBillBinding(ConstraintLayout rootView, AppCompatTextView mAmount,
      AppCompatImageView mArrow, AppCompatTextView mCreateAt, ConstraintLayout mLayout, View mLine,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mArrow = mArrow;
    this.mCreateAt = mCreateAt;
    this.mLayout = mLayout;
    this.mLine = mLine;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAnchorBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAnchorBillBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is passed as false and handled by the addView below, so root is always the row's
    // own top view.
    View root = inflater.inflate(R.layout.item_anchor_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAnchorBillBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup leaves id holding the ID just tried, and the throw after the block reports
    // that ID.
    missingId: {
      id = R.id.mAmount;
      AppCompatTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mArrow;
      AppCompatImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      // No lookup is done, because findChildViewById searches only descendants; the cast throws
      // ClassCastException if the root is not a ConstraintLayout. id still holds R.id.mCreateAt
      // here, but it is reassigned before the next possible break.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only once all five child lookups have succeeded.
      return new ItemAnchorBillBinding((ConstraintLayout) rootView, mAmount, mArrow, mCreateAt,
          mLayout, mLine, mTitle);
    }
    // Produces the readable resource name for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
