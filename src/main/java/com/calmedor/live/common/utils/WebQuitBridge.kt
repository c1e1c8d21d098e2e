/*
 * Gives page JavaScript two bridge calls, recharge and quit. Each logs under TAG and forwards to
 * the matching GameListener method.
 */
package com.calmedor.live.common.utils

import android.webkit.JavascriptInterface
import com.calmedor.live.utils.Logger

class WebQuitBridge(private val lisenter: GameListener) {

    companion object {

        /**
         * log标识
         */
        const val TAG = "通用 Web 页面"
    }


    @JavascriptInterface
    fun recharge() {
        Logger.d("JS 调用 Android 原生方法 充值", TAG)
        lisenter.recharge()
    }

    @JavascriptInterface
    fun quit() {
        Logger.d("JS 调用 Android 原生方法 关闭", TAG)
        lisenter.finish()
    }
}
