/*
 * Turns Tencent IM conversations into the app's Conversation model, including a one-line preview
 * of the last message. formatData copies the header fields, then picks the preview by element
 * type: text is used as is, images get a fixed label, custom payloads go through getCustomContent
 * and group tips through getGroupTips. getCustomContent prefers a localized text from the
 * payload's i18n block and falls back to getCommonTips, which maps an action name to a string
 * resource. Several labels depend on whether the sender or an affected member is the current user,
 * read from UserSession at call time.
 */
package com.calmedor.live.utils

import app.chat.model2.ChatGroupCreateModel
import app.chat.model2.Conversation
import app.chat.model2.CustomMessageModel
import app.user2.UserProfile
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupTipsElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.LanguageUtils
import org.json.JSONObject

object ConversationFormatter {
    /**
     * Log tag shared by every Logger.d call in this object.
     */
    private const val TAG = "会话消息"
    /**
     * Always returns a new Conversation; content and datetime are only assigned when the SDK
     * conversation has a last message.
     */
    fun formatData(item: V2TIMConversation): Conversation {
        val conversation = Conversation()
        conversation.conversationID = item.conversationID
        conversation.faceUrl = item.faceUrl
        // Conversations with this exact user ID get a localized name instead of the SDK's
        // showName.
        if (item.userID == "@RBT#001") {
            conversation.name = StringUtils.getString(R.string.system_notifications)
        } else {
            conversation.name = item.showName
        }

        conversation.unReadCount = item.unreadCount
        conversation.recvOpt = item.recvOpt
        conversation.orderKey = item.orderKey
        // Type 2 is taken as a group: the model's id becomes the group ID and its type 1; every
        // other type is treated as one-to-one, with the user ID and type 0.
        if (item.type == 2) {
            conversation.id = item.groupID
            conversation.type = 1
        } else {
            conversation.id = item.userID
            conversation.type = 0
        }
        Logger.d("用户头像=${conversation.faceUrl} 显示名称=${conversation.name} id=${conversation.id} type=${conversation.type}", TAG)

        item.lastMessage?.let {
            // The SDK timestamp is multiplied by 1000 before formatting, so a value of 60 is
            // passed to formatTimeAgo as 60000.
            conversation.datetime = DateUtils.formatTimeAgo(it.timestamp * 1000)
            val content = when (it.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                    it.textElem.text
                }

                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                    StringUtils.getString(R.string.conversation_message_tip_image)
                }

                // The sender ID is passed along so gift and guild labels can tell a sent message
                // from a received one.
                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    getCustomContent(it.customElem.data, it.sender)
                }

                V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                    getGroupTips(it.groupTipsElem)
                }

                else -> {
                    ""
                }
            }
            // Any element type not listed above yields an empty preview rather than leaving
            // content unset.
            conversation.content = content
        }

        return conversation
    }

    /**
     * bs is the custom element's raw bytes and s the sender ID. The inner data field is read
     * separately as a string so that getCommonTips and the single_tip check can parse it again
     * later.
     */
    private fun getCustomContent(bs: ByteArray, s: String): String {
        val json = ConvertUtils.bytes2String(bs)
        Logger.d("消息内容=$json", TAG)
        var data = ""
        // If the payload is not valid JSON, data stays empty, which makes getCommonTips return an
        // empty preview.
        try {
            data = JSONObject(json).optString("data")
        } catch (ignore: Exception) {
        }
        val messageModel = JsonUtils.fromJson(json, CustomMessageModel::class.java)
        val i18n = messageModel.i18n
        // When LanguageUtils finds a blank text for the current locale, the action-based label is
        // used instead, so a partial i18n block still gives a preview.
        if (i18n != null) { // 根据多语言进行翻译
            var localLanguageText = LanguageUtils.getLocalLanguageText(i18n)
            if (localLanguageText.isBlank()) {
                localLanguageText = getCommonTips(messageModel.action, data, s)
            } else if (messageModel.action == "single_tip") {
                try {
                    if (JSONObject(data).optString("show_user_id") == UserSession.userId) { // 不用显示
                        localLanguageText = ""
                    }
                } catch (ignore: Exception) {
                }
            }
            return localLanguageText
        } else {
            return getCommonTips(messageModel.action, data, s)
        }
    }

    /**
     * Blank data returns an empty string before the action is checked, so even known actions give
     * no preview without a payload. Actions not matched below return data itself unchanged; for
     * example an unlisted action with data abc yields abc.
     */
    private fun getCommonTips(action: String, data: String, s: String): String {
        var content = data
        if (data.isBlank()) {
            return ""
        }
        when (action) {
            "RECIEVE_GIFTS" -> { // 收礼消息
                content = StringUtils.getString(R.string.give_gift_tips)
            }

            "INVITE_UP_MIC" -> { // 直播间邀请上麦
                content = StringUtils.getString(R.string.conversation_shared_room_invitation_up_mic)
            }

            "INTIMATE_APPLY_CONFIRM" -> { // 亲密关系绑定成功
                content = StringUtils.getString(R.string.im_msg_intimacy_bind_success)
            }

            "INTIMATE_APPLY_INVALID" -> { // 亲密关系失效
                content = StringUtils.getString(R.string.im_msg_intimacy_bind_expired)
            }

            "INTIMATE_APPLY_REFUSED" -> { // 亲密关系拒绝绑定
                content = StringUtils.getString(R.string.im_msg_intimacy_bind_reject)
            }

            "INTIMATE_APPLY" -> { // 亲密关系绑定请求
                content = StringUtils.getString(R.string.im_msg_intimacy_request)
            }

            "ROOM" -> { // 直播间分享
                content = StringUtils.getString(R.string.conversation_shared_room_invitation)
            }

            "GIFT" -> {//道具礼物
                // Sent versus received is chosen by comparing the payload profile's userId with
                // the sender: equal selects the sent label.
                val userProfile = JsonUtils.fromJson(data, UserProfile::class.java)
                content = if (userProfile.userId == s) {
                    StringUtils.getString(R.string.conversation_sent_gift)
                } else {
                    StringUtils.getString(R.string.conversation_received_gift)
                }
            }

            "BOX" -> {//宝箱
                // Same rule as GIFT but keyed on the id field; data that is not a JSON object
                // leaves content as the raw data.
                try {
                    val json = JSONObject(data)
                    content = if (json.optString("id") == s) {
                        StringUtils.getString(R.string.conversation_sent_gift)
                    } else {
                        StringUtils.getString(R.string.conversation_received_gift)
                    }
                } catch (ignore: Exception) {
                }
            }

            "GROUP_SHARE" -> {
                content = StringUtils.getString(R.string.conversation_shared_group_chat)
            }

            "GROUP_CREATED" -> {//群组创建的提示
                // content still equals data here, since no branch of this when has reassigned it
                // yet.
                val chatGroupCreateModel = JsonUtils.fromJson(content, ChatGroupCreateModel::class.java)
                content = getGroupCreateTips(chatGroupCreateModel)
            }

            "GUILD_DIST_REJECT" -> { // 公会分成拒绝消息
                // For the guild distribution and guild invite replies, a sender equal to the
                // current IM user selects the resource whose name ends in other; any other sender
                // selects the plain one.
                content = if (s == UserSession.imUserId) {
                    StringUtils.getString(R.string.guild_dist_reject_invite_tips_other)
                } else {
                    StringUtils.getString(R.string.guild_dist_reject_invite_tips)
                }
            }

            "GUILD_DIST_AGREE" -> { // 公会分成接受消息
                content = if (s == UserSession.imUserId) {
                    StringUtils.getString(R.string.guild_dist_accept_invite_tips_other)
                } else {
                    StringUtils.getString(R.string.guild_dist_accept_invite_tips)
                }
            }

            "GUILD_DIST_INVITE" -> { // 公会分成邀请
                content = StringUtils.getString(R.string.guild_dist_invite_tips)
            }

            "GUILD_REJECT_INVITE" -> { // 公会拒绝邀请成员
                content = if (s == UserSession.imUserId) {
                    StringUtils.getString(R.string.guild_reject_invite_tips_other)
                } else {
                    StringUtils.getString(R.string.guild_reject_invite_tips)
                }
            }

            "GUILD_AGREE_INVITE" -> { // 公会同意邀请成员
                content = if (s == UserSession.imUserId) {
                    StringUtils.getString(R.string.guild_accept_invite_tips_other)
                } else {
                    StringUtils.getString(R.string.guild_accept_invite_tips)
                }
            }

            "GUILD_INVITE_JOIN" -> { // 公会邀請加入
                content = StringUtils.getString(R.string.guild_invite_tips)
            }
        }
        return content
    }


    /**
     * join lists the nicknames of all members except the current user, comma-separated; with
     * members A (current user), B and C it is B,C, and it is null when members is null. If the
     * owner is the current user the you-invited form is used; otherwise the owner's nickname is
     * shown, with or without the others list depending on whether join has text.
     */
    fun getGroupCreateTips(data: ChatGroupCreateModel): String {
        val owner = data.owner
        val imUserId = UserSession.imUserId
        val equals = StringUtils.equals(owner?.imUserId, imUserId)
        val join = data.members?.filter {
            it.imUserId != imUserId
        }?.joinToString(",") {
            it.nickname
        }
        return if (equals) {
            StringUtils.getString(R.string.conversation_you_invited_user_to_group, join)
        } else {
            if (!join.isNullOrBlank()) {
                StringUtils.getString(R.string.conversation_user_invited_you_and_others_to_group, owner?.nickname, join)
            } else {
                StringUtils.getString(R.string.conversation_user_invited_you_to_group, owner?.nickname, join)
            }
        }

    }

    /**
     * 获取群聊提示
     */
    fun getGroupTips(v2TIMGroupTipsElem: V2TIMGroupTipsElem): String {
        // opMember is the member who performed the operation; equals marks that this is the
        // current user.
        val opMember = v2TIMGroupTipsElem.opMember
        val imUserId = UserSession.imUserId
        val equals = opMember.userID == imUserId
        val nickName = opMember.nickName
        val memberList = v2TIMGroupTipsElem.memberList
        // names leaves out the current user while containsMe records whether they were in
        // memberList, so you and others can be told apart: a list holding only the current user
        // gives an empty names and containsMe true.
        val names = memberList?.filter { it.userID != imUserId }?.joinToString(",") {
            it.nickName
        }
        val containsMe = if (memberList.isNullOrEmpty()) false else memberList.any { it.userID == imUserId }
        return when (v2TIMGroupTipsElem.type) {
            0 -> {
                StringUtils.getString(R.string.conversation_illegal_operation)
            }

            1 -> {
                // If only the current user joined, names is blank and the self-join label is used;
                // when any other member is present the other-user form with names is used.
                if (containsMe && names.isNullOrBlank()) {
                    StringUtils.getString(R.string.conversation_user_joined_group)
                } else {
                    StringUtils.getString(R.string.conversation_other_user_joined_group, names)
                }

            }

            // Same three-way choice as getGroupCreateTips, with opMember in place of the group
            // owner.
            2 -> {
                if (equals) {
                    StringUtils.getString(R.string.conversation_you_invited_user_to_group, names)
                } else if (!names.isNullOrBlank()) {
                    StringUtils.getString(R.string.conversation_user_invited_you_and_others_to_group, nickName, names)
                } else {
                    StringUtils.getString(R.string.conversation_user_invited_you_to_group, nickName, names)
                }
            }

            // Leaving is shown with the operator's nickname only; memberList is not used here.
            3 -> StringUtils.getString(R.string.conversation_user_left_group, nickName)
            4 -> {
                if (equals) {
                    StringUtils.getString(R.string.conversation_you_kicked_user, names)
                } else {
                    StringUtils.getString(R.string.conversation_user_kicked_another_user, nickName, names)
                }
            }

            5,
            6,
            -> {
                // Types 5 and 6 share one branch and are split again here; each picks the
                // you-only, you-and-others or others-only label from containsMe and names.
                when (v2TIMGroupTipsElem.type) {
                    6 -> {
                        if (containsMe) {
                            if (names.isNullOrBlank()) {
                                StringUtils.getString(R.string.conversation_you_removed_as_admin)
                            } else {
                                StringUtils.getString(R.string.conversation_you_and_others_removed_as_admin, names)
                            }
                        } else {
                            StringUtils.getString(R.string.conversation_user_removed_as_admin, names)
                        }
                    }

                    5 -> {
                        if (containsMe) {
                            if (names.isNullOrBlank()) {
                                StringUtils.getString(R.string.conversation_you_set_as_admin)
                            } else {
                                StringUtils.getString(R.string.conversation_you_and_others_set_as_admin, names)
                            }
                        } else {
                            StringUtils.getString(R.string.conversation_user_set_as_admin, names)
                        }
                    }

                    else -> StringUtils.getString(R.string.conversation_unknown_tip)
                }
            }

            // Group info changes show only who made the change, not what was changed.
            7 -> {
                if (equals) {
                    StringUtils.getString(R.string.conversation_you_modified_group_info)
                } else {
                    StringUtils.getString(R.string.conversation_user_modified_group_info, nickName)
                }
            }

            8 -> {
                //通知添加/删除群禁言成员
                val userMap: Map<String, V2TIMGroupMemberInfo> = memberList?.associateBy { it.userID } ?: emptyMap()
                val sb = StringBuilder()
                v2TIMGroupTipsElem.memberChangeInfoList.forEach {
                    userMap[it.userID]?.let { receiver ->
                        if (receiver.userID == imUserId) {
                            // A muteTime above zero means the member was muted; zero or less is
                            // reported as removed from the muted list.
                            if (it.muteTime > 0) {
                                sb.append(StringUtils.getString(R.string.conversation_you_become_muted))
                            } else {
                                sb.append(StringUtils.getString(R.string.conversation_you_removed_from_muted))
                            }
                        } else {
                            if (it.muteTime > 0) {
                                sb.append(StringUtils.getString(R.string.conversation_user_become_muted, receiver.nickName))
                            } else {
                                sb.append(StringUtils.getString(R.string.conversation_user_removed_from_muted, receiver.nickName))
                            }
                        }
                        sb.append("\n")
                    }
                }
                // This return leaves getGroupTips directly. Each line ends with a newline and the
                // trailing one is trimmed, so two matched members give two lines with one newline
                // between them; if no entry matched, the unknown tip is returned instead of an
                // empty string.
                return if (sb.isEmpty()) StringUtils.getString(R.string.conversation_unknown_tip) else sb.trim('\n').toString()
            }

            else -> StringUtils.getString(R.string.conversation_unknown_tip)
        }
    }
}
