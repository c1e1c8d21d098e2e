/*
 * Accepts a group join application by posting its group ID and applicant account to the server on
 * the IO dispatcher, then runs the callback once that request completes.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.tencent.imsdk.v2.V2TIMGroupApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.handleJoinApplication(application: V2TIMGroupApplication, callback: () -> Unit) {
    // The fresh SupervisorJob becomes this job's parent in place of the scope's job, so a failure
    // does not cancel the scope; await() still rethrows it and callback is then skipped.
    val request = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<Any>("/im_group_ctrl/handleApplyJoin", null) {
            param("im_group_id", application.groupID)
            param("member_account", application.fromUser)
            param("type", 1)
        }
    })
    request.await()
    callback()
}
