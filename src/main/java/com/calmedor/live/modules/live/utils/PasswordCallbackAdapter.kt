/*
 * Adapts a plain lambda to PasswordEnteredListener, passing each entered password to it unchanged.
 */
package com.calmedor.live.modules.live.utils

import com.calmedor.live.modules.live.dialog.PasswordEnteredListener

class PasswordCallbackAdapter(private val callback: (String) -> Unit) : PasswordEnteredListener {
    override fun onPasswordEntered(password: String) {
        callback(password)
    }
}
