package com.calmedor.live.modules.main.ui.activity

import android.text.Editable
import android.text.TextWatcher

/** Calls [onChange] after every text change; the login screens re-check their button with it. */
class LoginTextWatcher(private val onChange: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = onChange()
}
