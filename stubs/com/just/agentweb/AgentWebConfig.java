// Stand-in for AgentWeb (AgentWebConfig): over android.webkit.WebView, without the library's indicator or file chooser.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {
    /** Deletes the WebView caches under the app's cache and data directories. */
    public static void clearDiskCache(Context context) {
        File cache = context.getCacheDir();
        delete(new File(cache, "WebView"));
        delete(new File(cache, "org.chromium.android_webview"));
        delete(new File(context.getApplicationInfo().dataDir, "app_webview/Cache"));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
