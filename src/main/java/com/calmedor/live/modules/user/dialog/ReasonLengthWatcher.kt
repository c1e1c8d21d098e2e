/*
 * Sets the dialog's counter after each edit to the current length over 300. For example, 42
 * characters show "42/300". A null editable counts as 0, and a missing binding or counter view
 * skips the update.
 */
package com.calmedor.live.modules.user.dialog

import android.text.Editable
import android.text.TextWatcher

class ReasonLengthWatcher(private val dialog: SignatureEditDialog) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val tempLen = editable?.length ?: 0
        val viewBinding = dialog.getBinding()
        val countTips = viewBinding?.mCountTips
        if (countTips != null) {
            countTips.text = String.format("%s", "$tempLen/300")
        }
    }
}
