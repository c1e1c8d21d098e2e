/*
 * Keeps RedeemCodeDialog's controls in step with the code field. After each edit, the close
 * control is visible and the exchange button is enabled only while the text is not blank.
 */
package com.calmedor.live.modules.user.dialog;

import app.ui.binding.DialogRedeemCodeBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calmedor.live.widget.PiuPrimaryButton;

import kotlin.text.StringsKt;

public final class ExchangeInputWatcher implements TextWatcher {
    /**
     * Read through getBinding on every edit rather than cached, so each edit uses whatever binding
     * the dialog returns at that moment.
     */
    final RedeemCodeDialog dialog;

    /**
     * Only the final text is used, so the before and during hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ExchangeInputWatcher(RedeemCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        View view;
        boolean z = false;
        // Either binding lookup may return null, and either view may be null. In that case that
        // step is skipped without error.
        DialogRedeemCodeBinding dialogRedeemCodeBinding = this.dialog.getBinding();
        if (!(dialogRedeemCodeBinding == null || (view = dialogRedeemCodeBinding.mClose) == null)) {
            // The close control hides while the text is null, empty or whitespace only.
            view.setVisibility((editable == null || StringsKt.isBlank(editable)) ? View.GONE : View.VISIBLE);
        }
        DialogRedeemCodeBinding dialogRedeemCodeBinding2 = this.dialog.getBinding();
        if (dialogRedeemCodeBinding2 != null) {
            PiuPrimaryButton piuPrimaryButton = dialogRedeemCodeBinding2.mExchange;
            if (piuPrimaryButton != null) {
                // Example: text of three spaces is blank, so z becomes true and the button is
                // disabled; " A1" is not blank, so the button is enabled.
                if (editable == null || StringsKt.isBlank(editable)) {
                    z = true;
                }
                piuPrimaryButton.setEnabled(!z);
            }
        }
    }
}
