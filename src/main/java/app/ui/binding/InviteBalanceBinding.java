/*
 * Binds the include_invite_banlance layout: a balance text, a card background image, three
 * PiuInviteDescLayout rows and a withdraw button, all under a BLConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind finds the six children by id, in the order the
 * fields are declared, and either returns a holder with every field set or throws for the first
 * absent one. Since three fields share one view type, only their ids keep them apart.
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
import com.calmedor.live.R;
import com.calmedor.live.modules.invite.widget.PiuInviteDescLayout;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class InviteBalanceBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mBalance;

  @NonNull
  public final PiuImageView mCardBg;

  /**
   * mIncomeAmount, mSuccessIncome and mWaitIncome all have the same type, so swapping their ids in
   * the layout would still bind without error but show data in the wrong rows.
   */
  @NonNull
  public final PiuInviteDescLayout mIncomeAmount;

  @NonNull
  public final PiuInviteDescLayout mSuccessIncome;

  @NonNull
  public final PiuInviteDescLayout mWaitIncome;

  @NonNull
  public final PiuPrimaryButton mWithdraw;

  private InviteBalanceBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mBalance, @NonNull PiuImageView mCardBg,
      @NonNull PiuInviteDescLayout mIncomeAmount, @NonNull PiuInviteDescLayout mSuccessIncome,
      @NonNull PiuInviteDescLayout mWaitIncome, @NonNull PiuPrimaryButton mWithdraw) {
    this.rootView = rootView;
    this.mBalance = mBalance;
    this.mCardBg = mCardBg;
    this.mIncomeAmount = mIncomeAmount;
    this.mSuccessIncome = mSuccessIncome;
    this.mWaitIncome = mWaitIncome;
    this.mWithdraw = mWithdraw;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; a caller placing it in a container
    // must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. That keeps the return value the inflated root rather
    // than the parent, and leaves attaching to the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_invite_banlance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go mBalance, mCardBg, mIncomeAmount, mSuccessIncome, mWaitIncome, mWithdraw. The
    // first null one ends the block early, so later lookups are skipped.
    missingId: {
      id = R.id.mBalance;
      AppCompatTextView mBalance = ViewBindings.findChildViewById(rootView, id);
      if (mBalance == null) {
        break missingId;
      }

      id = R.id.mCardBg;
      PiuImageView mCardBg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBg == null) {
        break missingId;
      }

      id = R.id.mIncomeAmount;
      PiuInviteDescLayout mIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeAmount == null) {
        break missingId;
      }

      id = R.id.mSuccessIncome;
      PiuInviteDescLayout mSuccessIncome = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessIncome == null) {
        break missingId;
      }

      id = R.id.mWaitIncome;
      PiuInviteDescLayout mWaitIncome = ViewBindings.findChildViewById(rootView, id);
      if (mWaitIncome == null) {
        break missingId;
      }

      id = R.id.mWithdraw;
      PiuPrimaryButton mWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (mWithdraw == null) {
        break missingId;
      }

      // Only reached when all six lookups found views. The cast requires the layout root to be a
      // BLConstraintLayout, or a ClassCastException is thrown.
      return new InviteBalanceBinding((BLConstraintLayout) rootView, mBalance, mCardBg,
          mIncomeAmount, mSuccessIncome, mWaitIncome, mWithdraw);
    }
    // id still holds the failed lookup's value. For example, a layout lacking mWaitIncome produces
    // a message with that resource's name, and mWithdraw is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
