/*
 * Binds an item_bill_record_tab view: a BLConstraintLayout root holding one BLTextView, mTabItem.
 * bind checks for that child and throws naming its id if it is absent; the inflate overloads
 * inflate the layout and hand the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemBillRecordTabBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mTabItem;

  private ItemBillRecordTabBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView mTabItem) {
    this.rootView = rootView;
    this.mTabItem = mTabItem;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With one required child, id only ever holds mTabItem's value when the throw below is reached.
   */
  @NonNull
  public static ItemBillRecordTabBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.mTabItem;
      BLTextView mTabItem = ViewBindings.findChildViewById(view, id);
      if (mTabItem == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a BLConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemBillRecordTabBinding((BLConstraintLayout) view, mTabItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemBillRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_record_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
