/*
 * Handles the IM SDK's result for a group-creation request. On failure it logs, posts a toast
 * event carrying "code(desc)", and reports false. On success it announces the group with a custom
 * "GROUP_CREATED" message built from the current user and the given members, then reports true.
 * The optional caller callback is invoked once per SDK result.
 */
package com.calmedor.live.modules.room.utils

import app.model.CreateGroupModel
import app.chat.model2.ChatGroupCreateModel
import app.chat.model2.GroupMemberModel
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

/**
 * 发起群聊回调
 */
class CreateGroupCallback(
    private val data: CreateGroupModel,
    private val members: List<GroupMemberModel>,
    private val callback: ((state: Boolean) -> Unit)?
) :
    V2TIMValueCallback<String> {
    override fun onError(
        code: Int,
        desc: String
    ) {
        Logger.e("发起群聊失败 code=$code desc=$desc", tag = "腾讯 IM 消息")
        sendEvent(ToastEvent(StringUtils.getString(R.string.create_group_error, "$code($desc)")))
        callback?.invoke(false)
    }

    /**
     * data2 is only logged; the custom message goes to data.imGroupId from the model.
     */
    override fun onSuccess(data2: String?) {
        Logger.d("发起群聊成功=${data2}", tag = "腾讯 IM 消息")
        // Without a current user, no GROUP_CREATED message is sent,
        // but the caller is still told that the group was created.
        val currentUser = data.user ?: run {
            callback?.invoke(true)
            return
        }
        val customData = ChatGroupCreateModel(
            GroupMemberModel(
                currentUser.userId,
                currentUser.nickname,
                currentUser.imUserId
            ),
            members
        )
        ImChatManager.sendGroupCustomMessage(
            data.imGroupId,
            "GROUP_CREATED",
            customData
        )
        // True is reported once the send has been issued; no outcome of sendGroupCustomMessage is
        // passed on to the caller.
        callback?.invoke(true)
    }

}
