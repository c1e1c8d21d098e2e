/*
 * Shows the current message length as a count out of 50 in the speaker dialog's tips view.
 */
package com.calmedor.live.modules.gift.dialog

import android.text.Editable
import android.text.TextWatcher

class MessageCountWatcher(private val dialog: PropSpeakerDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        val binding = dialog.binding
        // For example, 12 characters shows "12/50", and a null Editable counts as 0; nothing here
        // stops typing past 50.
        binding?.mMessageCountTips?.text = String.format("%s", "$length/50")
    }
}
