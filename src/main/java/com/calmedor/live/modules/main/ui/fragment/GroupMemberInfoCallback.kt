/*
 * Handles the result of the group-member-info request for a ChatFragment. On success, it passes
 * the first returned member's user ID, role and mute-until time to the fragment's view model. On
 * error code 10007 or 10010, it closes the chat, deletes the matching group conversation and posts
 * a toast.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent
import app.chat.model2.ChatGroupMemberModel

internal class GroupMemberInfoCallback(
    private val fragment: ChatFragment
) : V2TIMValueCallback<MutableList<V2TIMGroupMemberFullInfo>> {

    override fun onError(code: Int, desc: String) {
        Logger.e(
            "群聊_获取群成员资料失败 code=$code desc=$desc",
            tag = "聊天页面"
        )
        if (code == 10007 || code == 10010) {
            fragment.back()
            V2TIMManager.getConversationManager().deleteConversation(
                String.format("group_%s", fragment.chatId),
                null
            )
            sendEvent(ToastEvent(R.string.chat_info_group_not_exist))
        }
    }

    override fun onSuccess(p0: MutableList<V2TIMGroupMemberFullInfo>?) {
        Logger.d("群聊_获取群成员资料成功", "聊天页面")
        // Only the first entry is used; a null or empty list leaves the view model unchanged.
        val selfInfo = p0?.firstOrNull() ?: return
        fragment.vm.setMemberInfo(
            ChatGroupMemberModel(selfInfo.userID, selfInfo.role, selfInfo.muteUntil)
        )
    }
}
