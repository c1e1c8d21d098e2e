// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player.IMonitor): no MediaPlayer or GL; nothing is drawn.
package com.ss.ugc.android.alpha_player;

public interface IMonitor {
    void monitor(boolean result, String playType, int what, int extra, String errorInfo);
}
