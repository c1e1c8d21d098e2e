/*
 * Gives typed access to the views of the item_abandon_payment layout, whose top view is a
 * BLConstraintLayout. bind looks up three children and throws on the first one missing. mLayout is
 * not looked up; it is the root itself, so mLayout and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

public final class ItemAbandonPaymentBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLView mSelectedIcon;

  @NonNull
  public final AppCompatTextView mTips;

  /**
   * Private; bind builds it only after all three lookups have succeeded.
   */
  private ItemAbandonPaymentBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mIcon, @NonNull BLConstraintLayout mLayout,
      @NonNull BLView mSelectedIcon, @NonNull AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mSelectedIcon = mSelectedIcon;
    this.mTips = mTips;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbandonPaymentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below names the view that was missing.
    int id;
    missingId: {
      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // No lookup here: the root itself fills mLayout. If the root is not a BLConstraintLayout,
      // the cast fails with ClassCastException, not with the missing-view error.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mSelectedIcon;
      BLView mSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedIcon == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      return new ItemAbandonPaymentBinding((BLConstraintLayout) rootView, mIcon, mLayout,
          mSelectedIcon, mTips);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAbandonPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbandonPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_abandon_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
