// Stand-in for LiteAV's TXLiveBase; its licence server always refuses: no media, no server; results go to the listeners on the main looper.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() { return INSTANCE; }

    public static void setConsoleEnabled(boolean enabled) {}

    public static void setListener(TXLiveBaseListener l) { listener = l; }

    /** No licence server is reachable here, so every licence is refused. */
    public void setLicence(Context context, String url, String key) {
        TXLiveBaseListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onLicenceLoaded(-1, "licence refused: no licence server"));
    }
}
