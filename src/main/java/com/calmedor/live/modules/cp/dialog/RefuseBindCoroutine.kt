/*
 * Refuses a bind request by posting the apply id on the IO dispatcher, waiting for the call to
 * finish, and then dismissing the dialog.
 */
@file:JvmName("RefuseBindCoroutine")
package com.calmedor.live.modules.cp.dialog

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

private val applyIdKey = "apply_id"
private fun putApplyId(applyId: String, it: BodyRequest) {
    it.param(applyIdKey, applyId)
}

// 拒绝绑定
internal suspend fun CoroutineScope.refuseBind(dialog: RelationAcceptDialog, applyId: String) {
    //拒接绑定
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postCompatHelper("/cp_api/refuse_bind", null) {
            putApplyId(applyId, it)
        }
    }).await()
    //关闭弹窗
    dialog.dismissSafe()
}
