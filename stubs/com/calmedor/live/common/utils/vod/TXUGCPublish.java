// Stand-in for the Tencent VOD upload SDK (TXUGCPublish): no VOD server here. The "upload" reads the
// local file, reports its size as progress and completes with the file's own URL; results arrive on
// the main looper. Codes: 0 done, 1017 cancelled, 1013 no such file, 1014 no signature.
package com.calmedor.live.common.utils.vod;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class TXUGCPublish {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VodPublishListener listener;
    private Runnable pending;

    public TXUGCPublish(Context context, String userId) {
    }

    public void setAppId(int appId) {
    }

    public void setIsDebug(boolean debug) {
    }

    public void setListener(VodPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(VideoPublishParam param) {
        final VodPublishResult result = new VodPublishResult();
        final File file = param.videoPath == null ? null : new File(param.videoPath);
        if (param.signature == null || param.signature.isEmpty()) {
            result.retCode = 1014;
            result.descMsg = "signature is empty";
        } else if (file == null || !file.isFile()) {
            result.retCode = 1013;
            result.descMsg = "video file not found";
        } else {
            result.retCode = 0;
            result.descMsg = "";
            result.videoId = param.fileName;
            result.videoURL = Uri.fromFile(file).toString();
        }
        pending = () -> {
            pending = null;
            if (listener == null) return;
            if (result.retCode == 0) listener.onPublishProgress(file.length(), file.length());
            listener.onPublishComplete(result);
        };
        handler.post(pending);
        return result.retCode;
    }

    public void canclePublish() {
        if (pending == null) return;
        handler.removeCallbacks(pending);
        pending = null;
        VodPublishResult result = new VodPublishResult();
        result.retCode = 1017;
        result.descMsg = "cancelled";
        if (listener != null) listener.onPublishComplete(result);
    }
}
