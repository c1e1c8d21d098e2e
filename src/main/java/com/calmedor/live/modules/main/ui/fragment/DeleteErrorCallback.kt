/*
 * Shows a toast when an IM SDK delete call fails, and does nothing when it succeeds.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.R
import app.event3.ToastEvent

class DeleteErrorCallback : V2TIMCallback {
    override fun onSuccess() {
    }

    override fun onError(code: Int, desc: String) {
        // The numeric code is turned into text before it is formatted into the delete_error
        // string.
        sendEvent(ToastEvent(StringUtils.getString(R.string.delete_error, "$code", desc)))
    }
}
