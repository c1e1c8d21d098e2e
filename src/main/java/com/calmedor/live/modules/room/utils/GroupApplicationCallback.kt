/*
 * Lets implementers of GroupApplicationCallback2 override just the result they need, with the
 * other method left empty.
 */
package com.calmedor.live.modules.room.utils

import com.tencent.imsdk.v2.V2TIMGroupApplication

/**
 * 群申请列表回调, 默认不做处理
 */
interface CallbackEvent : GroupApplicationCallback2 {
    override fun onError(code: Int, desc: String) {
    }

    override fun onSuccess(code: Int, data: List<V2TIMGroupApplication>) {
    }
}
