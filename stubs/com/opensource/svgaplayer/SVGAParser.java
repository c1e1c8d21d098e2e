// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): plain, nothing is drawn; a parse completes with an empty entity.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.net.URL;
import java.util.List;

public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public static SVGAParser shareParser() { return SHARED; }

    public void init(Context context) { this.context = context.getApplicationContext(); }

    /**
     * Both decode paths end here without reading any asset or URL, so success yields an empty
     * entity, unlike SVGAPlayer, which parses the file's content.
     */
    private static void complete(boolean ok, ParseCompletion callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) callback.onComplete(new SVGAVideoEntity()); else callback.onError();
        });
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        complete(name != null && !name.isEmpty(), callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) { decodeFromAssets(name, callback, null); }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) { complete(url != null, callback); }

    public void decodeFromURL(URL url, ParseCompletion callback) { decodeFromURL(url, callback, null); }
}
