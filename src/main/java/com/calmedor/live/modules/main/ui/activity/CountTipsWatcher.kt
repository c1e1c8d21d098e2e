/*
 * A text watcher that, after each edit, writes the current text length against a limit of 100 into
 * the activity's count-tips view. The before-change and during-change callbacks do nothing.
 */
package com.calmedor.live.modules.main.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.camera.core.impl.SharedHelpers
import com.calmedor.live.app.api.setFormattedText

class CountTipsWatcher(private val activity: ChatGroupNotificationActivity) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable counts as zero characters, so the tip then shows 0 against the /100
        // suffix.
        val count = editable?.length ?: 0
        val text = SharedHelpers.joinNumberText(count, "/100")
        setFormattedText(arrayOf<Any>(), 0, text, "format(...)", activity.binding.mCountTips)
    }
}
