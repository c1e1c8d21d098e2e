/*
 * Turns a batch of instant-messaging SDK messages into chat-list display models, and gathers side
 * data about them into one shared ChatCardModel. Each message is routed by element type: text,
 * image, custom and group-tips messages become models, and other types are dropped. A custom
 * message's JSON payload goes through two passes keyed on its action. The first pass builds a
 * display value. The second pass can replace that value for relationship and guild replies,
 * rewrite the action, or return null to hide the message. Room tickets and the ids of messages
 * answered by guild replies build up in the card across the whole batch, and the function returns
 * the list together with the card.
 */
package com.calmedor.live.modules.main.utils

import android.graphics.Color
import android.text.SpannableString
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.tencent.imsdk.v2.V2TIMMessage
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.LanguageUtils
import com.calmedor.live.utils.ConversationFormatter
import com.calmedor.live.utils.Logger
import app.model.C2CInviteFriend
import app.chat.model2.ChatBoxModel
import app.chat.model2.ChatCardModel
import app.chat.model2.ChatGiftModel
import app.chat.model2.ChatGroupCreateModel
import app.chat.model2.ChatModel
import app.chat.model2.ChatRelationAgreeModel
import app.chat.model2.ChatRelationRejectModel
import app.chat.model2.ChatRoomTicketModel
import app.chat.model2.ChatShareRoomModel
import app.chat.model2.CustomMessageModel
import app.chat.model2.GuildApplyInfo
import app.chat.model2.ChatImageModel
import app.chat.model2.ItemExpireModel
import app.chat.model2.MessageIdModel
import app.chat.model2.MessageRef
import app.chat.model2.RelationApplyModel
import app.chat.model2.ChatRelationExpiredModel
import app.chat.model2.ChatShareGroupModel

import org.json.JSONObject

/**
 * 构建消息列表
 */
fun buildMessageList(
    v2TIMMessages: List<V2TIMMessage>?,
    type: Int
): Pair<List<ChatModel>, ChatCardModel> {
    // Models are added in input order, and skipped messages leave no gap, so list positions need
    // not match input positions.
    val items = mutableListOf<ChatModel>()
    // A single card is shared by every message in the batch; the branches below add to its ticket
    // and id lists from inside their lambdas.
    val cardModel = ChatCardModel()

    // A null list gives an empty list and an empty card, and null entries are skipped without
    // stopping the loop.
    v2TIMMessages?.forEach { m ->
        if (m == null) return@forEach

        // The SDK timestamp is multiplied by 1000 before formatting, so a value of 60 is passed on
        // as 60000.
        val time = DateUtils.formatTimeAgo(
            m.timestamp * 1000
        )
        val isPeerRead = m.isPeerRead

        // Element types outside these four branches add nothing, so such messages are silently
        // absent from the result.
        when (m.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                //文字
                items.add(
                    ChatModel(
                        m.msgID,
                        "TEXT",
                        m.textElem.text,
                        v2TIMMessage = m,
                        type,
                        time,
                        isPeerRead
                    )
                )
            }

            // The image message is kept only if an entry with type 0 exists and its url is not
            // blank; otherwise return@forEach skips the whole message.
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                //图片
                val message = m.imageElem.imageList.firstOrNull { it.type == 0 }?.takeIf {
                    it.url.isNotBlank()
                } ?: return@forEach

                // The display size is derived from the type-0 entry's own width and height.
                val (width, height) = ChatMessageHelper.calculateImageDimensions(
                    message.width,
                    message.height
                )
                // The type-1 lookup inside the constructor arguments also uses return@forEach, so
                // if that entry is missing the message is skipped before add runs.
                items.add(
                    ChatModel(
                        m.msgID,
                        "IMAGE",
                        ChatImageModel(
                            width,
                            height,
                            m.imageElem.imageList.firstOrNull { it.type == 1 } ?: return@forEach,
                            message
                        ),
                        v2TIMMessage = m,
                        type,
                        time,
                        isPeerRead
                    )
                )
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                //自定义
                val json = ConvertUtils.bytes2String(m.customElem.data)
                // The model, and so the action that drives both passes below, is read from the
                // whole payload, while most branches parse only the nested data field.
                val model = JsonUtils.fromJson(json, CustomMessageModel::class.java)
                // If the payload is not a JSON object or has no data key, the failure is logged
                // and data becomes an empty string, which is then passed to the branch parsers.
                val data = try {
                    JSONObject(json).getString("data")
                } catch (e: Exception) {
                    Logger.e("自定义消息解析 data 失败", e, "消息处理")
                    ""
                }

                // First pass: each listed action parses data into its own model type, and any
                // unlisted action yields null here.
                val value: Any? = when (model.action) {
                    "GUILD_DIST_INVITE" -> {
                        //公会bd邀请
                        JsonUtils.fromJson(data, GuildApplyInfo::class.java)
                    }

                    "INVITE_UP_MIC" -> {
                        //邀请上麦
                        JsonUtils.fromJson(data, C2CInviteFriend::class.java).apply {
                            // An invite to go on mic marks its room for automatic joining, and a
                            // non-blank room ticket is recorded in the card with this message's
                            // id.
                            room?.autoUpMic = true
                            room?.ticket?.also {
                                val ticket = it.takeIf { !it.isBlank() }
                                if (ticket != null) {
                                    cardModel.tickets.add(
                                        ChatRoomTicketModel(
                                            m.msgID,
                                            ticket
                                        )
                                    )

                                }
                            }
                        }
                    }

                    "RECIEVE_GIFTS" -> {
                        //收到新礼物
                        JsonUtils.fromJson(data, ItemExpireModel::class.java)
                    }

                    "GROUP_SHARE" -> {
                        //群聊分享名片
                        JsonUtils.fromJson(data, ChatShareGroupModel::class.java)
                    }

                    "ROOM" -> {
                        // A shared room records its ticket in the same way, but only when the
                        // ticket is not blank.
                        JsonUtils.fromJson(data, ChatShareRoomModel::class.java)
                            .apply {
                                ticket.takeIf {
                                    it.isNotBlank()
                                }?.also {
                                    cardModel.tickets.add(
                                        ChatRoomTicketModel(
                                            m.msgID,
                                            it
                                        )
                                    )
                                }
                            }
                    }

                    "GROUP_CREATED" -> {
                        //群聊创建
                        ConversationFormatter.getGroupCreateTips(
                            JsonUtils.fromJson(data, ChatGroupCreateModel::class.java)
                        )
                    }

                    "INTIMATE_APPLY" -> {
                        //亲密关系申请
                        JsonUtils.fromJson(data, RelationApplyModel::class.java)
                    }

                    "single_tip" -> {
                        //提示
                        data.let {
                            try {
                                // The tip is shown only when show_user_id differs from the current
                                // user's id. When they match, or parsing fails, the value is null
                                // and the message is hidden.
                                if (JSONObject(it).optString("show_user_id") != UserSession.userId) {
                                    LanguageUtils.getLocalLanguageText(model.i18n)
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                Logger.e("自定义消息解析 show_user_id 失败", e, "消息处理")
                                null
                            }
                        }
                    }

                    "INTIMATE_APPLY_CONFIRM" -> {
                        //同意申请
                        JsonUtils.fromJson(data, ChatRelationAgreeModel::class.java)
                    }

                    "GUILD_INVITE_JOIN" -> {
                        //公会邀请
                        JsonUtils.fromJson(data, GuildApplyInfo::class.java)
                    }

                    "TIP" -> {
                        //提示
                        json.let {
                            // Unlike the other branches, this one reads message from the full
                            // payload, not from data; optString gives an empty string, not null,
                            // when the key is absent.
                            try {
                                JSONObject(it).optString("message")
                            } catch (e: Exception) {
                                Logger.e("自定义消息解析 message 失败", e, "消息处理")
                                null
                            }
                        }
                    }

                    "GIFT" -> {
                        //收到新礼物
                        JsonUtils.fromJson(data, ChatGiftModel::class.java).apply {
                            // The gift description starts from the recipients' nicknames joined by
                            // commas, so recipients A and B give "A,B". The placeholder, the count
                            // and the amount are then appended; a count of 3 gives "x3".
                            desc = StringUtils.getString(
                                R.string.send_gift_with_user,
                                toUser.joinToString(",", transform = { it.nickname })
                            )
                                .addSpan("[礼物]")
                                .addSpan("x${count}")
                                .addSpan(" ${amount}")
                        }
                    }

                    "BOX" -> {
                        //收到宝箱
                        JsonUtils.fromJson(data, ChatBoxModel::class.java).apply {
                            // The box description is built from the sender's nickname, the box
                            // placeholder, the localized open-box text and the award count.
                            desc = StringUtils.getString(
                                R.string.send_gift_with_user,
                                nickname
                            )
                                .addSpan("[宝箱]")
                                .addSpan(
                                    StringUtils.getString(
                                        R.string.open_box_with_user,
                                        "[奖品]"
                                    )
                                )
                                .addSpan("x${award?.count}")
                        }
                    }

                    else -> null
                }
                // Second pass: for the actions listed here the result replaces the first-pass
                // value, and every other action keeps it. A null result means nothing is added for
                // this message.
                when (model.action) {
                    "INTIMATE_APPLY_INVALID" -> {
                        // This action has no first-pass branch, so its text is built only here.
                        JsonUtils.fromJson(data, ChatRelationExpiredModel::class.java).apply {
                            // The action is rewritten to TIP so that the model added below is
                            // typed as a tip, not with the original action.
                            model.action = "TIP"
                        }.let {
                            //亲密关系过期
                            LanguageUtils.getLocalLanguageText(it.intimateNameI18n)
                                .let { name ->
                                    StringUtils.getString(R.string.im_msg_intimacy_bind_expired)
                                        .replaceSpan("%s") {
                                            // The %s placeholder in the localized template is
                                            // replaced by the localized relationship name, drawn
                                            // in a fixed colour.
                                            SpannableString(name.setSpan(ColorSpan(Color.parseColor("#FF93DF"))))
                                        }
                                }
                        }
                    }

                    "INTIMATE_UNBIND" -> {
                        // 对方解绑亲密关系
                        JsonUtils.fromJson(data, ChatRelationExpiredModel::class.java).apply {
                            // As with the expired case, unbinding is shown as a TIP whose
                            // relationship name is coloured in the template.
                            model.action = "TIP"
                        }.let {
                            LanguageUtils.getLocalLanguageText(it.intimateNameI18n)
                                .let { name ->
                                    StringUtils.getString(R.string.im_msg_intimacy_unbind_with_name)
                                        .replaceSpan("%s") {
                                            SpannableString(name.setSpan(ColorSpan(Color.parseColor("#FF93DF"))))
                                        }
                                }
                        }
                    }

                    "INTIMATE_APPLY_REFUSED" -> {
                        //申请人拒绝
                        JsonUtils.fromJson(data, ChatRelationRejectModel::class.java).let {
                            // A refusal sent by the current IM user is hidden; a refusal from
                            // anyone else becomes a single_tip. That tip skips the show_user_id
                            // check, because the first pass ran under the original action.
                            if (m.sender == UserSession.imUserId) {
                                return@let null
                            }
                            model.action = "single_tip"
                            LanguageUtils.getLocalLanguageText(it.intimateNameI18n)
                                .let { name ->
                                    StringUtils.getString(R.string.im_msg_intimacy_bind_reject_with_name)
                                        .replaceSpan("%s") {
                                            SpannableString(name.setSpan(ColorSpan(Color.parseColor("#FF93DF"))))
                                        }
                                }
                        }
                    }

                    "INTIMATE_APPLY_CONFIRM" -> {
                        // 确认绑定/绑定成功
                        JsonUtils.fromJson(data, ChatRelationAgreeModel::class.java).let {
                            // This action is also handled in the first pass. For info type 1 that
                            // parsed value is kept and the action stays unchanged; any other type
                            // goes through the same sender check and tip text as a refusal.
                            if (it.info.type == 1) {
                                value
                            } else {
                                if (m.sender == UserSession.imUserId) {
                                    return@let null
                                }
                                model.action = "single_tip"
                                LanguageUtils.getLocalLanguageText(it.intimateNameI18n)
                                    .let { name ->
                                        StringUtils.getString(R.string.im_msg_intimacy_bind_agree_with_name)
                                            .replaceSpan("%s") {
                                                SpannableString(name.setSpan(ColorSpan(Color.parseColor("#FF93DF"))))
                                            }
                                    }
                            }
                        }
                    }

                    "GUILD_AGREE_INVITE" -> {
                        //接受公会邀请
                        JsonUtils.fromJson(data, MessageRef::class.java).let { ref ->
                            cardModel.inviteGuildConfirmIds.add(ref.messageId)
                            // The referenced message id is recorded before the sender check, so
                            // even the current user's own acceptance marks the original invite as
                            // confirmed.
                            if (m.sender == UserSession.imUserId) {
                                return@let  null
                            }
                            // Acceptances from other senders become a single_tip with fixed
                            // localized text.
                            model.action = "single_tip"
                            StringUtils.getString(R.string.invite_accepted)
                        }
                    }

                    "GUILD_REJECT_INVITE" -> {
                        //拒绝公会邀请
                        JsonUtils.fromJson(data, MessageRef::class.java).let { ref ->
                            cardModel.inviteGuildRejectIds.add(ref.messageId)
                            // Rejections follow the same order: the referenced id is recorded
                            // first, and the message is hidden only if the current IM user sent
                            // it.
                            if (m.sender == UserSession.imUserId) {
                                return@let  null
                            }
                            model.action = "single_tip"
                            StringUtils.getString(R.string.invite_rejected)
                        }

                    }

                    "GUILD_DIST_AGREE" -> {
                        //接受公会bd邀请
                        JsonUtils.fromJson(data, MessageIdModel::class.java).let { ref ->
                            cardModel.inviteGuildDistConfirmIds.add(ref.messageId)
                            // Agent-invite replies are parsed as MessageIdModel, not MessageRef,
                            // and go into their own confirm list.
                            if (m.sender == UserSession.imUserId) {
                                return@let  null
                            }
                            model.action = "single_tip"
                            StringUtils.getString(R.string.invite_guild_bd_accepted)
                        }
                    }

                    "GUILD_DIST_REJECT" -> {
                        //拒绝公会bd邀请
                        JsonUtils.fromJson(data, MessageIdModel::class.java).let { ref ->
                            cardModel.inviteGuildDistRejectIds.add(ref.messageId)
                            // The agent-invite rejection is recorded in its own reject list but
                            // shown with the same rejected text as a plain guild invite.
                            if (m.sender == UserSession.imUserId) {
                                return@let  null
                            }
                            model.action = "single_tip"
                            StringUtils.getString(R.string.invite_rejected)
                        }
                    }

                    else -> value
                }?.also {
                    // model.action is read here, after any rewrite above, so the model's type is
                    // TIP or single_tip whenever a second-pass branch changed it.
                    items.add(
                        ChatModel(
                            m.msgID,
                            model.action,
                            it,
                            v2TIMMessage = m,
                            type,
                            time,
                            isPeerRead
                        )
                    )
                }
            }

            // Group tips are always added, as TIP models whose text is formatted from the tips
            // element.
            V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                //群提示
                items.add(
                    ChatModel(
                        m.msgID,
                        "TIP",
                        ConversationFormatter.getGroupTips(m.groupTipsElem),
                        v2TIMMessage = m,
                        type,
                        time,
                        isPeerRead
                    )
                )
            }
        }
    }
    // The card also holds tickets and reply ids from messages that were hidden, because those were
    // recorded before the null checks.
    return items to cardModel
}
