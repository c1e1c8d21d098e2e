/*
 * Binds the item_redeem_code_filter layout to a divider, a text view and the layout itself.
 * inflate builds the tree and calls bind. bind looks up the two children by id but takes mLayout
 * directly from the root. mLayout and getRoot() therefore return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemRedeemCodeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mDivider;

  /**
   * Always the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final BLTextView mText;

  private ItemRedeemCodeFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View mDivider,
      @NonNull ConstraintLayout mLayout, @NonNull BLTextView mText) {
    this.rootView = rootView;
    this.mDivider = mDivider;
    this.mLayout = mLayout;
    this.mText = mText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemCodeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemCodeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_redeem_code_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemCodeFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // The order is mDivider, then the root cast for mLayout, then mText. Only mDivider and mText
    // can end the block through a missing-view report.
    missingId: {
      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      // The lookups search below the root and never match the root itself, so the root is taken by
      // cast instead. A root that is not a ConstraintLayout throws a ClassCastException here,
      // after mDivider was already found.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mText;
      BLTextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      return new ItemRedeemCodeFilterBinding((ConstraintLayout) rootView, mDivider, mLayout, mText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
