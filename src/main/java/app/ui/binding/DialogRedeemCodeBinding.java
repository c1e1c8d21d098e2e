/*
 * Gives typed access to the views of the dialog_redeem_code layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up seven required children by id and throws at the first one that is absent; when all
 * are found it hands them to the private constructor. Every field is set once there, so each
 * instance stays tied to a single inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogRedeemCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast applied to the root
   * in bind.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mClose;

  @NonNull
  public final PiuPrimaryButton mExchange;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final AppCompatImageView mPaste;

  @NonNull
  public final BLEditText mRedemptionCode;

  @NonNull
  public final BLView mRedemptionCodeLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogRedeemCodeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mClose, @NonNull PiuPrimaryButton mExchange,
      @NonNull ConstraintLayout mOperateLayout, @NonNull AppCompatImageView mPaste,
      @NonNull BLEditText mRedemptionCode, @NonNull BLView mRedemptionCodeLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mExchange = mExchange;
    this.mOperateLayout = mOperateLayout;
    this.mPaste = mPaste;
    this.mRedemptionCode = mRedemptionCode;
    this.mRedemptionCodeLayout = mRedemptionCodeLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML are not turned into layout
    // parameters, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, and the parent is passed only so that the root gets layout
    // parameters suited to that container. The next step attaches the root itself, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Lookups run in field order, and id always holds the id just tried, so a break leaves the
    // absent one in id. Example: mClose, mExchange and mOperateLayout are found but mPaste is not;
    // id is R.id.mPaste, and the message ends with a name in the form package:id/mPaste.
    missingId: {
      id = R.id.mClose;
      AppCompatImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mExchange;
      PiuPrimaryButton mExchange = ViewBindings.findChildViewById(rootView, id);
      if (mExchange == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mPaste;
      AppCompatImageView mPaste = ViewBindings.findChildViewById(rootView, id);
      if (mPaste == null) {
        break missingId;
      }

      id = R.id.mRedemptionCode;
      BLEditText mRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (mRedemptionCode == null) {
        break missingId;
      }

      id = R.id.mRedemptionCodeLayout;
      BLView mRedemptionCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRedemptionCodeLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Runs only after all seven were found; a root that is not a BLConstraintLayout still fails
      // here with a ClassCastException.
      return new DialogRedeemCodeBinding((BLConstraintLayout) rootView, mClose, mExchange,
          mOperateLayout, mPaste, mRedemptionCode, mRedemptionCodeLayout, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
