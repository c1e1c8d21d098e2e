/*
 * Watches the input field of PasswordDialog and enables its confirm button only for a
 * six-character, non-blank entry. The before and during-change callbacks are deliberately empty.
 */
package com.calmedor.live.modules.live.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmedor.live.widget.PiuPrimaryButton;

import kotlin.text.StringsKt;

public final class PinCodeWatcher implements TextWatcher {
    final PasswordDialog dialog;

    public PinCodeWatcher(PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        PiuPrimaryButton piuPrimaryButton;
        // The binding is looked up on each edit, so edits made while the binding or its confirm
        // button is null are ignored without error.
        app.ui.binding.DialogRoomInputPassBinding binding = this.dialog.getBinding();
        // After this guard, "abc" or "1234567" leaves the button disabled because the length is
        // not 6, and six spaces stay disabled because the text is blank.
        if (binding == null || (piuPrimaryButton = binding.mConfirm) == null) {
            return;
        }
        // Confirm is only enabled for a complete six-character code.
        piuPrimaryButton.setEnabled((editable == null || StringsKt.isBlank(editable) || editable.length() != 6) ? false : true);
    }
}
