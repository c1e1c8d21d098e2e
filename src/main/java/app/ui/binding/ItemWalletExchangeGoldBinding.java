/*
 * Binds the item_wallet_exchange_gold layout, rooted at a BLConstraintLayout, to five typed child
 * fields. inflate creates the tree and passes the root to bind. bind finds each child by id in
 * order and throws a NullPointerException naming the first absent one, so a returned binding
 * always has every field set.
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
import com.calmedor.live.widget.PiuImageView;

public final class ItemWalletExchangeGoldBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mDiamond;

  @NonNull
  public final PiuImageView mIcon;

  /**
   * Found by id below the root, so it is a different view from the BLConstraintLayout returned by
   * getRoot even though the two share a class.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLTextView mPrice;

  @NonNull
  public final BLLinearLayout mPriceLayout;

  /**
   * Private; only bind constructs, after each lookup has succeeded.
   */
  private ItemWalletExchangeGoldBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mDiamond, @NonNull PiuImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull BLTextView mPrice,
      @NonNull BLLinearLayout mPriceLayout) {
    this.rootView = rootView;
    this.mDiamond = mDiamond;
    this.mIcon = mIcon;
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
  public static ItemWalletExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent LayoutParams are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.item_wallet_exchange_gold, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletExchangeGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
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

      id = R.id.mPriceLayout;
      BLLinearLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      // All five children were found; a root that is not a BLConstraintLayout fails with
      // ClassCastException here.
      return new ItemWalletExchangeGoldBinding((BLConstraintLayout) rootView, mDiamond, mIcon,
          mLayout, mPrice, mPriceLayout);
    }
    // id still holds the failed lookup, so for example a missing price view yields a message
    // ending in its mPrice resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
