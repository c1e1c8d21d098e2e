/*
 * Once a page finishes loading, logs it, makes the WebView background transparent and lets the
 * dialog be cancelled only when isBack is "1".
 */
package com.calmedor.live.common.dialog

import android.graphics.Color
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import com.calmedor.live.utils.Logger

class TransparentWebClient(
    private val dialog: WebPageDialog,
    private val isBack: String
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Logger.d("页面加载完成", "通用 Web 页面")
        view.setBackgroundColor(Color.TRANSPARENT)
        dialog.isCancelable = isBack == "1"
    }
}
