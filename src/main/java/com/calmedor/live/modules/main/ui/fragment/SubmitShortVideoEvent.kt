/*
 * Posts a short-video event with its id and type, suspending until the call finishes; the reply is
 * discarded, but a failure is rethrown by await.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 提交短视频操作事件
 */
suspend fun apiSubmitShortVideoEvent(id: Long, type: Int) {
    coroutineScope {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                postEntityRequest("/short_video_ctrl/submit_event", null) {
                    param("short_video_id", id)
                    param("type", type)
                }
            }
        ).await()
    }
}
