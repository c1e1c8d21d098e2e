/*
 * Wraps the see_gift_balance layout and exposes an arrow icon, a diamond text view and a diamond
 * BLImageView under a BLConstraintLayout root. inflate creates the view tree and hands its root to
 * bind. bind finds the three children by id in order and builds the binding only when each one is
 * present. Otherwise it raises an exception that names the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class GiftBalanceBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mGiftBalanceArrowIcon;

  @NonNull
  public final AppCompatTextView mGiftBalanceDiamond;

  @NonNull
  public final BLImageView mGiftBalanceDiamondIcon;

  private GiftBalanceBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mGiftBalanceArrowIcon,
      @NonNull AppCompatTextView mGiftBalanceDiamond,
      @NonNull BLImageView mGiftBalanceDiamondIcon) {
    this.rootView = rootView;
    this.mGiftBalanceArrowIcon = mGiftBalanceArrowIcon;
    this.mGiftBalanceDiamond = mGiftBalanceDiamond;
    this.mGiftBalanceDiamondIcon = mGiftBalanceDiamondIcon;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root view that bind
    // expects.
    View root = inflater.inflate(R.layout.see_gift_balance, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mGiftBalanceArrowIcon;
      AppCompatImageView mGiftBalanceArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGiftBalanceArrowIcon == null) {
        break missingId;
      }

      id = R.id.mGiftBalanceDiamond;
      AppCompatTextView mGiftBalanceDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mGiftBalanceDiamond == null) {
        break missingId;
      }

      id = R.id.mGiftBalanceDiamondIcon;
      BLImageView mGiftBalanceDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGiftBalanceDiamondIcon == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout only here, after all three children resolve; a root
      // of another type throws ClassCastException.
      return new GiftBalanceBinding((BLConstraintLayout) rootView, mGiftBalanceArrowIcon,
          mGiftBalanceDiamond, mGiftBalanceDiamondIcon);
    }
    // Example: if the arrow icon and diamond text resolve but the diamond icon does not, id holds
    // R.id.mGiftBalanceDiamondIcon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
