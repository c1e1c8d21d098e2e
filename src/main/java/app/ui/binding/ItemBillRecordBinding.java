/*
 * Binds the item_bill_record layout's two AppCompatTextView children, one MarqueeTextView and its
 * ConstraintLayout root to final fields. The root is exposed twice, through getRoot and as
 * mLayout. inflate creates the row and passes its root to bind, which throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemBillRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAmount;

  @NonNull
  public final AppCompatTextView mCreateAt;

  /**
   * Same object as rootView; no id lookup is made for it, so it can never cause the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final MarqueeTextView mTitle;

  private ItemBillRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAmount, @NonNull AppCompatTextView mCreateAt,
      @NonNull ConstraintLayout mLayout, @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mCreateAt = mCreateAt;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row's root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run mAmount, then mCreateAt, then mTitle. If mCreateAt is missing, id still equals
    // R.id.mCreateAt at the break, the message names it, and mTitle is not checked.
    missingId: {
      id = R.id.mAmount;
      AppCompatTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      // mLayout is the root view itself.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      // The root cast for mLayout runs before this lookup, so a root of the wrong class throws
      // ClassCastException even if mTitle is also missing.
      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemBillRecordBinding((ConstraintLayout) rootView, mAmount, mCreateAt, mLayout,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
