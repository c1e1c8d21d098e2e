/*
 * Wraps IM SDK calls for group creation, custom and normal message sending, history paging and
 * group application lists. Each method turns app data into SDK objects, calls V2TIMManager or its
 * group or message manager, and passes the outcome to a small callback adapter that maps it to the
 * caller's lambda. No state is kept between calls, and a message built by createImageMessage can
 * then be given to sendMessage.
 */
package com.calmedor.live.modules.room.utils

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.luck.picture.lib.entity.LocalMedia
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import app.chat.model2.GroupMemberModel
import app.model.CreateGroupModel
import app.model.FriendModel2.FriendItem
import com.drake.spannable.addSpan
import app.event3.ToastEvent

object ImChatManager {
    private const val TAG = "腾讯 IM 消息"

    /**
     * 创建群组
     * @param createGroupModel CreateGroupModel
     * @param userList Collection<FriendItem>
     */
    fun createGroup(
        createGroupModel: CreateGroupModel?,
        userList: Collection<FriendItem>,
        callback: ((status: Boolean) -> Unit)? = null,
    ) {
        // A null model ends the call silently, and callback is never invoked.
        if (createGroupModel == null) return

        val groupMembers = mutableListOf<GroupMemberModel>()
        val members = mutableListOf<V2TIMCreateGroupMemberInfo>()
        val config = createGroupModel.config
        // Without a config the limit is 0, so any non-empty user list is rejected while an empty
        // one passes.
        val maxCount = config?.maxCount ?: 0

        // For example, with maxCount 5 and 6 users, the limit toast is shown with (5) appended and
        // nothing is created.
        if (userList.size > maxCount) {
            sendEvent(ToastEvent(StringUtils.getString(
                R.string.group_max_member_limit_tips,
            ).addSpan("(${maxCount})")))
            return
        }

        // Each user is added twice: as an SDK member keyed by imUserId, and as a GroupMemberModel
        // that CreateGroupCallback receives along with the model.
        userList.forEach {
            // 成员
            val member = V2TIMCreateGroupMemberInfo()
            member.userID = it.imUserId
            members.add(member)

            // 群成员
            groupMembers.add(
                GroupMemberModel(
                    it.userId,
                    it.nickname,
                    it.imUserId
                )
            )
        }

        // The group is numbered one past the model's count, so a count of 2 gives index 3 in the
        // name.
        val index = (createGroupModel.count + 1).toString()
        val groupName = StringUtils.getString(
            R.string.group_name_format,
            createGroupModel.user?.nickname,
            index
        )

        // 创建群组
        val v2GroupInfo = V2TIMGroupInfo()
        // The group id is copied from the model, and the avatar is the creator's headimgurl, which
        // is null when user is null.
        v2GroupInfo.groupID = createGroupModel.imGroupId
        v2GroupInfo.groupType = "Public"
        v2GroupInfo.groupName = groupName
        v2GroupInfo.notification = ""
        v2GroupInfo.introduction = ""
        v2GroupInfo.faceUrl = createGroupModel.user?.headimgurl
        v2GroupInfo.groupAddOpt = 1
        v2GroupInfo.groupApproveOpt = 2
        V2TIMManager.getGroupManager().createGroup(
            v2GroupInfo,
            members,
            CreateGroupCallback(createGroupModel, groupMembers, callback)
        )
    }

    /**
     * 通过自定义消息发送类型和内容
     * @param imGroupId String 群组 id
     * @param action String 消息类型
     * @param data Any 消息内容
     */
    fun sendGroupCustomMessage(
        imGroupId: String,
        action: String,
        data: Any,
        callback: ((status: Boolean) -> Unit)? = null,
    ) {
        // The payload is a JSON object with only the keys action and data; the same text is given
        // to the send callback.
        val content = JsonUtils.toJson(mapOf("action" to action, "data" to data))
        val customData = ConvertUtils.string2Bytes(content)

        V2TIMManager.getInstance().sendGroupCustomMessage(customData, imGroupId, 2,
            ImMessageSendCallback2(content, callback)
        )
    }

    /**
     * 通过自定义消息发送类型和内容
     * @param imUserId String 对方id
     * @param action String 消息类型
     * @param data Any 消息内容
     */
    fun sendC2CCustomMessage(
        imUserId: String,
        action: String,
        data: Any,
        callback: ((status: Boolean) -> Unit)? = null,
    ) {
        // Uses the same action and data JSON as group messages, but sends it to one user and
        // reports through CustomMessageSendCallback, which logs the text on success.
        val content = JsonUtils.toJson(mapOf("action" to action, "data" to data))
        val customData = ConvertUtils.string2Bytes(content)

        V2TIMManager.getInstance().sendC2CCustomMessage(customData, imUserId,
            CustomMessageSendCallback(content, callback)
        )
    }

    /**
     * Builds an image message from a picked file: its original path when [original], else its
     * compressed one if it has it. [callback] gets null when the file has no path.
     */
    fun createImageMessage(media: LocalMedia?, original: Boolean, callback: (V2TIMMessage?) -> Unit) {
        val path = (if (original) null else media?.compressPath) ?: media?.realPath ?: media?.path
        // The callback is called exactly once, synchronously, with either a new image message or
        // null; a blank path counts as no path.
        callback(path?.takeIf { it.isNotBlank() }?.let { V2TIMManager.getMessageManager().createImageMessage(it) })
    }

    /**
     * 发送消息
     * @param imUserId String? 对方id
     * @param imGroupId String? 群组 id
     */
    fun sendMessage(
        imUserId: String? = null,
        imGroupId: String? = null,
        v2TIMMessage: V2TIMMessage,
        callback: ((message: V2TIMMessage?) -> Unit)? = null,
    ) {
        // Read receipts are requested only for one-to-one sends with a non-blank imUserId; group
        // sends keep the message's own setting.
        if ("PROD" != "DEV" && !imUserId.isNullOrBlank()) {
            v2TIMMessage.isNeedReadReceipt = true
        }

        // On success the callback gets the message object passed in here, not one returned by the
        // SDK; on failure it is not called and a toast is shown instead.
        V2TIMManager.getMessageManager()
            .sendMessage(
                v2TIMMessage,
                imUserId,
                imGroupId,
                0,
                false,
                null,
                ImMessageSendCallback(callback, v2TIMMessage)
            )
    }

    /**
     * 获取群组历史消息
     * @param imGroupId String 群组 id
     * @param callback Function2<Boolean, List<V2TIMMessage>?, Unit>?
     */
    fun getGroupHistoryMessageList(
        imGroupId: String,
        message: V2TIMMessage?,
        callback: ((isSuccess: Boolean, messageList: List<V2TIMMessage>?) -> Unit)?
    ) {
        // Fetches at most 20 messages per call, passing message through as the point where the
        // page continues; any error gives the callback false and null.
        V2TIMManager.getMessageManager()
            .getGroupHistoryMessageList(
                imGroupId,
                20,
                message,
                HistoryMessageCallback(callback)
            )
    }

    /**
     * 获取聊天消息列表
     * @param imUserId String 会话 id
     * @param message V2TIMMessage? 历史消息
     * @param callback Function2<Boolean, List<V2TIMMessage>?, Unit>?
     */
    fun getC2CHistoryMessageList(
        imUserId: String,
        message: V2TIMMessage?,
        callback: ((status: Boolean, v2TIMMessages: List<V2TIMMessage>?) -> Unit)?
    ) {
        // Uses the same 20-message paging for one user's conversation, reported through
        // HistoryMessagesCallback.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(imUserId, 20, message, HistoryMessagesCallback(callback))
    }

    /**
     * 获取群申请列表
     * @param callback CallbackEvent
     */
    fun getGroupApplicationList(callback: GroupApplicationCallback2) {
        // The interface callback is wrapped in GroupApplicationListCallback before it reaches the
        // SDK; passing a CallbackEvent resolves to this overload.
        V2TIMManager.getGroupManager().getGroupApplicationList(GroupApplicationListCallback(callback))
    }

    /** The same list with the SDK's own result, for pages that read it whole. */
    fun getGroupApplicationList(callback: V2TIMValueCallback<V2TIMGroupApplicationResult>) {
        // Here the SDK callback is passed on unwrapped, so the caller gets the full
        // V2TIMGroupApplicationResult and the error code and description.
        V2TIMManager.getGroupManager().getGroupApplicationList(callback)
    }
}
