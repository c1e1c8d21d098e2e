package com.calmedor.live.common.ui.activity

import android.webkit.WebView
import com.just.agentweb.WebViewClient
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.UrlUtils

/**
 * WebActivity's page client: like the web dialog's, it reads the page address's is_back
 * parameter once the page finishes; "0" keeps back from closing the screen.
 */
class WebPageClient(private val activity: WebActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Logger.d("页面加载完成", WebActivity.TAG)
        activity.canBack = UrlUtils.getUrlParam(url, "is_back") != "0"
    }
}
