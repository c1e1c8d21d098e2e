/*
 * Keeps the counter in a RemarkEditDialog in step with its text field, redrawing it after each
 * edit.
 */
package com.calmedor.live.modules.user.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.camera.core.impl.SharedHelpers
import com.calmedor.live.app.api.setFormattedText

class CountTipsWatcher(private val dialog: RemarkEditDialog) : TextWatcher {
    // Refreshes the length counter below the input.
    override fun afterTextChanged(editable: Editable?) {
        // A null editable counts as length 0.
        val length = editable?.length ?: 0
        val mCountTips = dialog.binding?.mCountTips
        // With no binding or no counter view, the edit is ignored.
        if (mCountTips != null) {
            // The length is joined with the "/24" suffix, then passed through setFormattedText
            // with a "%s" pattern.
            setFormattedText(arrayOf<Any>(SharedHelpers.joinNumberText(length, "/24")), 1, "%s", "format(...)", mCountTips)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
