/*
 * Shows a live character count for the intro edit dialog as trimmed length over a fixed 30.
 */
package com.calmedor.live.modules.live.dialog

import android.text.Editable
import android.text.TextWatcher

class CharCountWatcher(private val dialog: IntroEditDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val inputString = editable.toString().trim()
        // Skipped when the binding is null; for example, the text "  hi " becomes "hi" and shows
        // "2/30".
        dialog.getBinding()?.mCountTips?.text = String.format("%s", "${inputString.length}/30")
    }
}
