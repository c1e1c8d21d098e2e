// Stand-in for LiteAV's ITXVodPlayListener: no media, no server; results go to the listeners on the main looper.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
