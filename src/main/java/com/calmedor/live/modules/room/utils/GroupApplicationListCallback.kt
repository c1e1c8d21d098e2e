/*
 * Sorts the SDK's group application list with GroupApplicationTimeComparator and passes only
 * entries whose handleStatus is 0, plus their count, to the wrapped GroupApplicationCallback2.
 * Errors are forwarded unchanged, then logged.
 */
package com.calmedor.live.modules.room.utils

import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.utils.Logger

/**
 * 群申请回调
 */
class GroupApplicationListCallback(private val callback: GroupApplicationCallback2) :
    V2TIMValueCallback<V2TIMGroupApplicationResult> {
    override fun onError(
        code: Int,
        desc: String
    ) {
        callback.onError(code, desc)
        Logger.e("获取加群申请列表失败 $desc($code)", tag = "群聊")
    }

    override fun onSuccess(result: V2TIMGroupApplicationResult?) {
        // A null result becomes an empty list, so the callback receives 0 and an empty list.
        val data = result?.groupApplicationList ?: emptyList()
        val sortedData = data.sortedWith(GroupApplicationTimeComparator())
        // Filtering keeps the sorted order, so the count always equals the list's size.
        callback.onSuccess(
            sortedData.filter { it.handleStatus == 0 }.size,
            sortedData.filter { it.handleStatus == 0 })
    }

}
