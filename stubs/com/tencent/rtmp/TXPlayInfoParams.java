// Stand-in for LiteAV's TXPlayInfoParams: no media, no server; results go to the listeners on the main looper.
package com.tencent.rtmp;

public class TXPlayInfoParams {
    final int appId;
    final String fileId;
    final String sign;

    public TXPlayInfoParams(int appId, String fileId, String sign) {
        this.appId = appId;
        this.fileId = fileId;
        this.sign = sign;
    }
}
