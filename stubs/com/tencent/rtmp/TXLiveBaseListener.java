// Stand-in for LiteAV's TXLiveBaseListener: no media, no server; results go to the listeners on the main looper.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    /** result 0 is a valid licence; anything else is a refusal, with the reason. */
    public void onLicenceLoaded(int result, String reason) {}
}
