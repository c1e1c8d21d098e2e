/*
 * Watches the code field of LivePassDialog and keeps its confirm button enabled only while the
 * text is exactly six characters and not blank. The before and during-change callbacks do nothing.
 */
package com.calmedor.live.modules.live.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmedor.live.widget.PiuPrimaryButton;

import kotlin.text.StringsKt;

public final class ConfirmCodeWatcher implements TextWatcher {
    final LivePassDialog dialog;

    public ConfirmCodeWatcher(LivePassDialog livePassDialog) {
        this.dialog = livePassDialog;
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
        // The binding is read again on every edit, so an edit that arrives while the binding or
        // its button is null simply returns.
        app.ui.binding.RoomPassDialogBinding binding = this.dialog.getBinding();
        // Once the button is found, "12345" (length 5) leaves it disabled, and so do six spaces,
        // because they are blank even though the length is 6; "123456" enables it.
        if (binding == null || (piuPrimaryButton = binding.mConfirm) == null) {
            return;
        }
        // Confirm is only enabled for a complete six-character code.
        piuPrimaryButton.setEnabled((editable == null || StringsKt.isBlank(editable) || editable.length() != 6) ? false : true);
    }
}
