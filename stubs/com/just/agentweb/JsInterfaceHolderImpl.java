// Stand-in for AgentWeb (JsInterfaceHolderImpl): over android.webkit.WebView, without the library's indicator or file chooser.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import java.util.Map;

public class JsInterfaceHolderImpl {
    private final WebView webView;

    JsInterfaceHolderImpl(WebView webView) { this.webView = webView; }

    /** Each object is reachable from the page's JavaScript under its key. */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public JsInterfaceHolderImpl addJavaObjects(Map<String, Object> maps) {
        for (Map.Entry<String, Object> e : maps.entrySet()) webView.addJavascriptInterface(e.getValue(), e.getKey());
        return this;
    }
}
