/*
 * Updates the count tips after every edit of the message: the length, zero for a null Editable,
 * goes with "/15" to SharedHelpers.joinNumberText and the result is formatted into
 * mMessageCountTips. beforeTextChanged and onTextChanged do nothing; a null binding or tips view
 * skips the update.
 */
package com.calmedor.live.modules.gift.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.camera.core.impl.SharedHelpers
import com.calmedor.live.app.api.setFormattedText

/**
 * 监听留言变化
 */
class MessageCountWatcher2(private val dialog: GiftRedEnvelopeDialog) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // nothing
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // nothing
    }

    override fun afterTextChanged(s: Editable?) {
        // 设置输入的个数
        val txtLen: Int = s?.length ?: 0
        dialog.binding?.let { binding ->
            binding.mMessageCountTips?.let { tips ->
                setFormattedText(arrayOf<Any?>(SharedHelpers.joinNumberText(txtLen, "/15")), 1, "%s", "format(...)", tips)
            }
        }
    }
}
