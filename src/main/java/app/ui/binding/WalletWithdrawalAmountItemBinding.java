/*
 * Binds the item_wallet_withdrawal_amount layout to four typed child views and its root. Both
 * inflate overloads create the tree from that layout and pass its root to bind. bind resolves the
 * four child IDs in field-name order and either returns a binding or throws, naming the first
 * missing ID. The binding stores only these final references, one set per inflated tree.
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

public final class WalletWithdrawalAmountItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mDollar;

  /**
   * Unlike mLayout in InviteIncomeLogItemBinding, this one is found by ID under the root. It is
   * therefore a descendant and never the same object that getRoot returns.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLTextView mPrice;

  @NonNull
  public final BLLinearLayout mPriceLayout;

  private WalletWithdrawalAmountItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mDollar, @NonNull BLConstraintLayout mLayout,
      @NonNull BLTextView mPrice, @NonNull BLLinearLayout mPriceLayout) {
    this.rootView = rootView;
    this.mDollar = mDollar;
    this.mLayout = mLayout;
    this.mPrice = mPrice;
    this.mPriceLayout = mPriceLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawalAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawalAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching waits
    // for addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_withdrawal_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawalAmountItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the ID that returned null out of this labeled
    // block to the error message.
    missingId: {
      id = R.id.mDollar;
      AppCompatTextView mDollar = ViewBindings.findChildViewById(rootView, id);
      if (mDollar == null) {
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

      id = R.id.mPriceLayout;
      BLLinearLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      // Only here is the root cast. A root that is not a BLConstraintLayout throws
      // ClassCastException even after all four children were found.
      return new WalletWithdrawalAmountItemBinding((BLConstraintLayout) rootView, mDollar, mLayout,
          mPrice, mPriceLayout);
    }
    // Reached only by a break. getResourceName turns the int into a package:type/name string for
    // the message; for example, a missing mPrice gives a name ending in id/mPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
