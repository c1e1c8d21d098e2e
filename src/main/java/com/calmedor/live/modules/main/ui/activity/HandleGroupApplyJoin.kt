/*
 * Posts a request that handles a group join application, sending the application's group id, its
 * applicant account and a fixed type of 2. The caller's callback runs once that request has
 * finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.tencent.imsdk.v2.V2TIMGroupApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class HandleGroupApplyJoin(
    private val callback: () -> Unit,
    private val application: V2TIMGroupApplication,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostForTypedResult("/im_group_ctrl/handleApplyJoin", null) {
                this.param("im_group_id", application.groupID)
                this.param("member_account", application.fromUser)
                this.param("type", 2)
            }.invoke(this)
        })
        // await rethrows any failure of the request, so the callback runs only after the post has
        // succeeded.
        deferred.await()
        callback.invoke()
    }
}
