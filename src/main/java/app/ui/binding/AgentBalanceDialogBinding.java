/*
 * Wraps an inflated balance dialog layout and exposes its root and six child views as typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and builds the instance only when all six exist;
 * otherwise it throws, naming the first missing id. After construction the fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class AgentBalanceDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText mAmount;

  @NonNull
  public final BLLinearLayout mAmountLayout;

  @NonNull
  public final AppCompatTextView mBalance;

  @NonNull
  public final AppCompatImageView mBalanceIcon;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  private AgentBalanceDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatEditText mAmount, @NonNull BLLinearLayout mAmountLayout,
      @NonNull AppCompatTextView mBalance, @NonNull AppCompatImageView mBalanceIcon,
      @NonNull BLTextView mCancel, @NonNull PiuPrimaryButton mConfirm) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmountLayout = mAmountLayout;
    this.mBalance = mBalance;
    this.mBalanceIcon = mBalanceIcon;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentBalanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; callers that need them
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentBalanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent only supply layout params; attaching is done once below
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_agent_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentBalanceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed child. For
    // example, if mAmount and mAmountLayout are found but mBalance is not, the message names
    // mBalance and the last three views are never searched.
    missingId: {
      id = R.id.mAmount;
      AppCompatEditText mAmount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmountLayout;
      BLLinearLayout mAmountLayout = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mAmountLayout == null) {
        break missingId;
      }

      id = R.id.mBalance;
      AppCompatTextView mBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mBalance == null) {
        break missingId;
      }

      id = R.id.mBalanceIcon;
      AppCompatImageView mBalanceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBalanceIcon == null) {
        break missingId;
      }

      id = R.id.mCancel;
      BLTextView mCancel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a BLConstraintLayout.
      return new AgentBalanceDialogBinding((BLConstraintLayout) rootView, mAmount, mAmountLayout,
          mBalance, mBalanceIcon, mCancel, mConfirm);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
