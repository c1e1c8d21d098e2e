/*
 * Binds the item_wallet_recharge_h5 layout to a Banner child and to its own root. bind looks up
 * only the banner by id, because the second field is the root itself. The binding therefore fails
 * only when the banner is absent.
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

import com.calmedor.live.R;
import com.youth.banner.Banner;

public final class WalletRechargeH5ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner mBanner;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  private WalletRechargeH5ItemBinding(@NonNull ConstraintLayout rootView, @NonNull Banner mBanner,
      @NonNull ConstraintLayout mLayout) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mLayout = mLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargeH5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRechargeH5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_recharge_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRechargeH5ItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById searches only below the root, so the root is
      // cast and reused as mLayout, and id is left unchanged.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      return new WalletRechargeH5ItemBinding((ConstraintLayout) rootView, mBanner, mLayout);
    }
    // Only a missing banner reaches this, so the message ends with id/mBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
