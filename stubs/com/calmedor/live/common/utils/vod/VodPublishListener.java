// Stand-in for the Tencent VOD upload SDK's publish listener (the app keeps the SDK under this package).
package com.calmedor.live.common.utils.vod;

public interface VodPublishListener {
    void onPublishProgress(long uploadBytes, long totalBytes);

    void onPublishComplete(VodPublishResult result);
}
