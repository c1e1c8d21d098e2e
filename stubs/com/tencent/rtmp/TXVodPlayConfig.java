// Stand-in for LiteAV's TXVodPlayConfig: no media, no server; results go to the listeners on the main looper.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    float maxPreloadSize;
    int progressInterval;

    public void setMaxPreloadSize(float sizeMB) { maxPreloadSize = sizeMB; }

    public void setProgressInterval(int intervalMs) { progressInterval = intervalMs; }
}
