/*
 * Binds the item_wallet_recharge layout, a recharge option showing a diamond amount, an icon and a
 * price inside an inner container. inflate creates the tree and passes it to bind. bind looks up
 * the four children in order and builds a holder whose fields never change, throwing with the
 * resource name of the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class WalletRechargeItemBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final AppCompatTextView mDiamond;

  public final PiuImageView mIcon;

  /**
   * Found by id below the root, so this is a separate view from rootView, not an alias of it.
   */
  public final BLConstraintLayout mLayout;

  public final BLTextView mPrice;

  private WalletRechargeItemBinding(BLConstraintLayout rootView, AppCompatTextView mDiamond,
      PiuImageView mIcon, BLConstraintLayout mLayout, BLTextView mPrice) {
    this.rootView = rootView;
    this.mDiamond = mDiamond;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mPrice = mPrice;
  }

  /**
   * id is reassigned before every lookup, so when one returns null the break leaves id on that
   * child. For example, a missing mLayout means mDiamond and mIcon were found, mPrice is never
   * searched for, and the message ends in id/mLayout. The final cast throws ClassCastException if
   * the root is not a BLConstraintLayout.
   */
  public static WalletRechargeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mDiamond;
      AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mPrice;
      BLTextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      return new WalletRechargeItemBinding((BLConstraintLayout) rootView, mDiamond, mIcon, mLayout,
          mPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WalletRechargeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WalletRechargeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below and happens only when requested, while a parent, if
    // given, still shapes the layout parameters. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_wallet_recharge, parent, false);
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
