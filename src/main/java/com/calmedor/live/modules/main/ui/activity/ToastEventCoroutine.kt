/*
 * Shows a ToastEvent's message as a normal custom toast on the application context. An Int is
 * resolved as a string resource and a CharSequence is shown as is; anything else, including null,
 * shows nothing.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.ToastEvent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import toast.CustomToast

fun CoroutineScope.toastEventCoroutine(event: ToastEvent) {
    when (val msg = event.msg) {
        is Int -> CustomToast
            .normal(
                Utils.getApp(),
                StringUtils.getString(msg)
            ).show()

        is CharSequence -> CustomToast
            .normal(Utils.getApp(), msg)
            .show()

        else -> {}
    }
}
