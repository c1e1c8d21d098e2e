// Stand-in for AgentWeb (AgentWeb): over android.webkit.WebView, without the library's indicator or file chooser.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/** A WebView inside a FrameLayout added to the given parent, loading with the extra headers. */
public class AgentWeb {
    private final WebCreator webCreator;
    private final JsInterfaceHolderImpl jsInterfaceHolder;
    private final AgentWebSettings agentWebSettings;
    private final Map<String, Map<String, String>> headers;

    private AgentWeb(AgentBuilder b) {
        WebView webView = new WebView(b.activity);
        FrameLayout layout = new FrameLayout(b.activity);
        layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.client != null) webView.setWebViewClient(b.client);
        b.parent.addView(layout, b.layoutParams);
        webCreator = new WebCreator(webView, layout);
        jsInterfaceHolder = new JsInterfaceHolderImpl(webView);
        agentWebSettings = new AgentWebSettings(webView.getSettings());
        headers = b.headers;
    }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }

    public WebCreator getWebCreator() { return webCreator; }

    public JsInterfaceHolderImpl getJsInterfaceHolder() { return jsInterfaceHolder; }

    public AgentWebSettings getAgentWebSettings() { return agentWebSettings; }

    public void destroy() {
        WebView webView = webCreator.getWebView();
        ViewGroup layout = webCreator.getWebParentLayout();
        if (layout.getParent() instanceof ViewGroup) ((ViewGroup) layout.getParent()).removeView(layout);
        layout.removeAllViews();
        webView.destroy();
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        android.webkit.WebViewClient client;
        final Map<String, Map<String, String>> headers = new HashMap<>();

        AgentBuilder(Activity activity) { this.activity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Does nothing here; the library shows a progress indicator above the page while it loads.
         */
        public AgentBuilder useDefaultIndicator() { return this; }

        public AgentBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            this.headers.put(url, headers);
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            this.client = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() { return new PreAgentWeb(new AgentWeb(this)); }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            Map<String, String> h = agentWeb.headers.get(url);
            agentWeb.webCreator.getWebView().loadUrl(url, h == null ? new HashMap<>() : h);
            return agentWeb;
        }
    }

    public static class WebCreator {
        private final WebView webView;
        private final FrameLayout webParentLayout;

        WebCreator(WebView webView, FrameLayout webParentLayout) {
            this.webView = webView;
            this.webParentLayout = webParentLayout;
        }

        public WebView getWebView() { return webView; }

        public FrameLayout getWebParentLayout() { return webParentLayout; }
    }

    public static class AgentWebSettings {
        private final WebSettings webSettings;

        AgentWebSettings(WebSettings webSettings) { this.webSettings = webSettings; }

        public WebSettings getWebSettings() { return webSettings; }
    }
}
