/*
 * Exposes one JavaScript-callable method that logs each call and forwards page messages to a
 * GameListener.
 */
package com.calmedor.live.common.utils

import android.webkit.JavascriptInterface
import com.calmedor.live.utils.Logger

class JsBridge(private val lisenter: GameListener) {

    @JavascriptInterface
    fun callback(type: String, msg: String) {
        Logger.d("JS 调用 Android 原生方法 type=$type msg=$msg", TAG)
        // Only open_recharge and close_page act. Any other type is logged and ignored, and msg is
        // used only in the log.
        when(type) {
            "open_recharge" -> {
                lisenter.recharge()
            }
            "close_page" -> {
                lisenter.finish()
            }
        }
    }

    companion object {
        const val TAG = "通用 Web 页面"
    }
}
