package com.calmedor.live.modules.room.utils

import com.tencent.imsdk.v2.V2TIMGroupApplication

/**
 * 群申请列表回调, 默认不做处理
 */
interface CallbackEvent {
    /**
     * Both methods default to no-ops, so implementers override only what they need.
     */
    fun onError(code: Int, desc: String) {
    }

    fun onSuccess(code: Int, data: List<V2TIMGroupApplication>) {
    }
}
