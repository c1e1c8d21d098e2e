/*
 * IM group join callback that only logs success or failure, tagging each log with the group id.
 */
package com.calmedor.live.modules.live.ui.activity

import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMCallback

class JoinGroupCallback(
    private val groupId: String
) : V2TIMCallback {
    override fun onSuccess() {
        Logger.d("加入直播群成功 groupId=$groupId", "直播间")
    }

    override fun onError(code: Int, desc: String) {
        Logger.d("加入直播群失败 groupId=$groupId code=$code desc=$desc", "直播间")
    }

}
