/*
 * Keeps the dialog's counter text in step with the typed length after each edit; a missing binding
 * or missing counter view is simply skipped.
 */
package com.calmedor.live.modules.guild.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.camera.core.impl.SharedHelpers
import com.calmedor.live.app.api.ResponseSupport

class CountTipsWatcher(private val dialog: GuildNameEditDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as zero characters.
        val length = s?.length ?: 0
        val binding = dialog.binding
        if (binding != null) {
            val mCountTips = binding.mCountTips
            if (mCountTips != null) {
                // Shows the typed length against the limit of 24
                ResponseSupport.setFormattedText(arrayOf<Any?>(SharedHelpers.joinNumberText(length, "/24")), 1, "%s", "format(...)", mCountTips)
            }
        }
    }

    /**
     * Only the text after the change matters, so the two other callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
