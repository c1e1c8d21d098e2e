/*
 * After a 200 ms delay, reacts to a refused permission. If any permission was denied forever, it
 * opens GlobalTipsActivity with the camera-permission message; otherwise it posts a ToastEvent.
 */
package com.calmedor.live.modules.anchor.dialog

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.common.ui.activity.GlobalTipsActivity
import kotlinx.coroutines.delay
import app.event3.ToastEvent

suspend fun permissionDenied(deniedForever: List<String>?) {
    delay(200)
    // deniedForever must not be null, because a null list throws here; an empty list leads to the
    // toast.
    if (deniedForever!!.isNotEmpty()) {
        // The top activity serves as the context for the intent.
        val intent = Intent(ActivityUtils.getTopActivity(), GlobalTipsActivity::class.java)
        intent.putExtra("msg", StringUtils.getString(R.string.camera_permission_required))
        ActivityUtils.startActivity(intent)
    }else{
        sendEvent(ToastEvent(R.string.common_permission_denied))
    }
}
