/*
 * Offers page JavaScript three bridge calls that log under TAG and forward to GameListener.
 * clickRecharge and recharge both open recharge and differ only in log text, while newTppClose
 * finishes the page.
 */
package com.calmedor.live.common.utils

import com.calmedor.live.utils.Logger

class WebRechargeBridge(private val lisenter: GameListener) {

    companion object {

        /**
         * log标识
         */
        const val TAG = "通用 Web 页面"
    }

    @android.webkit.JavascriptInterface
    fun clickRecharge() {
        Logger.d("JS 调用 Android 原生方法 充值", TAG)
        lisenter.recharge()
    }

    @android.webkit.JavascriptInterface
    fun newTppClose() {
        Logger.d("JS 调用 Android 原生方法 关闭", TAG)
        lisenter.finish()
    }

    @android.webkit.JavascriptInterface
    fun recharge() {
        Logger.d("JS 调用 Android 原生方法 余额不足", TAG)
        lisenter.recharge()
    }
}
