package com.calmedor.live.modules.wallet.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports every edit of the layout's field through the layout's callback.
 */
class PiuInputTextWatcher(private val layout: PiuInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        layout.callback?.invoke()
    }
}
