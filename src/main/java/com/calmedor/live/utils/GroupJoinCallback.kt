/*
 * Only logs whether joining the broadcast group for groupId succeeded or failed, under one shared
 * tag. Neither outcome retries or notifies anything else.
 */
package com.calmedor.live.utils

import com.tencent.imsdk.v2.V2TIMCallback

class GroupJoinCallback(private val groupId: String) : V2TIMCallback {
    override fun onSuccess() {
        Logger.d(
            " 加入全局广播群组成功 groupId=${groupId}",
            "广播群组"
        )
    }

    override fun onError(code: Int, desc: String) {
        Logger.d(
            " 加入全局广播群组失败 groupId=${groupId} code=$code desc=$desc",
            "广播群组"
        )
    }

}
