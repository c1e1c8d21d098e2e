/*
 * Watches the input field of a PinInputDialog. Once the text is exactly six characters long, it
 * passes the entered string and the dialog to the dialog's callback.
 */
package com.calmedor.live.modules.wallet.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinInputTextWatcher implements TextWatcher {
    final PinInputDialog dialog;

    public PinInputTextWatcher(PinInputDialog pinInputDialog) {
        dialog = pinInputDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fire the callback once all six digits are entered
        if ((s != null ? s.length() : 0) == 6) {
            // The callback is read on each change, so a callback set after the watcher is attached
            // still fires. A null callback turns a six-character input into a no-op. Typing a
            // seventh character does not fire, but deleting back to six fires again.
            Function2<String, PinInputDialog, Unit> callback = dialog.getCallback();
            if (callback != null) {
                callback.invoke(String.valueOf(s), dialog);
            }
        }
    }
}
