// Stand-in for AgentWeb (WebViewClient): over android.webkit.WebView, without the library's indicator or file chooser.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
