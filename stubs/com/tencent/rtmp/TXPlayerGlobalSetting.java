// Stand-in for LiteAV's TXPlayerGlobalSetting: no media, no server; results go to the listeners on the main looper.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String cacheFolderPath;
    private static int maxCacheSize;

    public static void setCacheFolderPath(String path) { cacheFolderPath = path; }

    public static void setMaxCacheSize(int sizeMB) { maxCacheSize = sizeMB; }
}
