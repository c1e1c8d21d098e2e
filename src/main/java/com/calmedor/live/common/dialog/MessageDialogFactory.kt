/*
 * Builds MessageDialog instances whose title, content and confirm text are carried in the
 * arguments Bundle rather than in fields.
 */
package com.calmedor.live.common.dialog

import android.os.Bundle

class MessageDialogFactory internal constructor() {

    fun getInstance(
        title: CharSequence? = null,
        content: CharSequence? = null,
        confirmText: CharSequence? = null
    ): MessageDialog {
        val newInstance = MessageDialog()
        val args = Bundle()
        // Each key is written even when its value is null.
        args.putCharSequence("title", title)
        args.putCharSequence("content", content)
        args.putCharSequence("confirmText", confirmText)
        newInstance.arguments = args
        return newInstance
    }
}
