/*
 * Updates an intro dialog's character counter after each edit. Only afterTextChanged does any
 * work, and it writes nothing when the dialog's binding is not a DialogIntroEditBinding.
 */
package com.calmedor.live.modules.live.dialog

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.DialogIntroEditBinding

internal class CountTextWatcher(
    private val dialog: IntroDialog,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable counts as zero, so the counter then reads "0/24".
        val textLength = editable?.length ?: 0
        // Shows the typed length out of 24 characters.
        (dialog.binding as? DialogIntroEditBinding)?.mCountTips?.text = String.format("%s", "$textLength/24")
    }
}
