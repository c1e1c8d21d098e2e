/*
 * Shows the remark length against 24 in the dialog's counter after every edit, for example "7/24".
 * The other two callbacks do nothing, and a missing binding leaves the counter untouched.
 */
package com.calmedor.live.modules.user.dialog

import android.text.Editable
import android.text.TextWatcher

class RemarkLengthWatcher(private val dialog: NicknameEditDialog) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val tempLen = editable?.length ?: 0
        val viewBinding = dialog.getBinding()
        val countTips = viewBinding?.mCountTips
        if (countTips != null) {
            countTips.text = String.format("%s", "$tempLen/24")
        }
    }
}
