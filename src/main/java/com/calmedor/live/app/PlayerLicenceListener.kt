/*
 * Listener for the Tencent live SDK that only logs the licence-load result code and reason.
 */
package com.calmedor.live.app

import com.tencent.rtmp.TXLiveBaseListener
import com.calmedor.live.utils.Logger

class PlayerLicenceListener: TXLiveBaseListener() {
    override fun onLicenceLoaded(result: Int, reason: String) {
        Logger.i("onLicenceLoaded: result:${result}, reason:" + reason, "腾讯播放器")
    }
}
