package app.chat.model2

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * chat 聊天列表model
 */
data class ChatModel(
    var msgID: String = "",

    var action: String = "",

    var data: Any? = null,

    var v2TIMMessage: V2TIMMessage? = null,

    var type: Int = 0,
    var time: String = "",       // 时间
    var isPeerRead: Boolean = false,    //是否已读
    var user:UserDressModel = UserDressModel(),
    var liveStatus:Boolean = false,//是否在直播状态

    var inviteGuildDist: Int = 0,
    var inviteGuild: Int = 0,

    //是否在邀结婚
    var inviteMarry: Int = 0
)
