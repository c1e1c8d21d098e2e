/*
 * Turns the SDK's history list result into one lambda call: true with the SDK's list on success,
 * or false with null on error, dropping its code and description.
 */
package com.calmedor.live.modules.room.utils

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class HistoryMessageCallback(
    private val callback: ((status: Boolean, messageList: List<V2TIMMessage>?) -> Unit)?
) : V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onError(code: Int, desc: String) {
        callback?.invoke(false, null)
    }

    override fun onSuccess(messageList: List<V2TIMMessage>?) {
        callback?.invoke(true, messageList)
    }
}
