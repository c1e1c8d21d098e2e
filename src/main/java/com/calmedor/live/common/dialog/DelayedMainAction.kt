/*
 * After a 100 ms pause, makes the input dialog's content field focusable, focuses it and opens the
 * soft keyboard on the main thread.
 */
package com.calmedor.live.common.dialog

import com.blankj.utilcode.util.KeyboardUtils
import com.drake.net.utils.withMain
import kotlinx.coroutines.delay

suspend fun delayedShowKeyboard(dialog: InputDialog) {
    delay(100)
    withMain {
        dialog.mContent.apply {
            showSoftInputOnFocus = true
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        KeyboardUtils.showSoftInput()
    }
}
