/*
 * Declares value types grouped under LiveEvents, each carrying the fields of one live-room action,
 * such as opening a user card, creating or switching a room, or a seat going up to the mic. Being
 * data classes, they get equals, hashCode and copy from their constructor properties. Every type
 * except MemberCountEvent overrides toString to print the class name followed by each property as
 * name=value.
 */
package app.live.event

import app.live.parcel.LuckyGiftPrizesBatterModel
import com.calmedor.live.modules.live.model.LiveModel
import app.chat.model.ChatUserDynamicEmojiModel
import app.room.model.TeamResultModel
import app.signaling.model.RoomEnterModel
import app.signaling.model.SignalingInviteUpMicModel
import app.signaling.model.SignalingMicCameraModel

/**
 * LiveEvents holds no state of its own. The types are nested, not inner, so they are built as
 * LiveEvents.LiveSeatUpMicEvent(2) without an instance of the outer class.
 */
class LiveEvents {

    // openUserCard
    data class LiveOpenUserCardEvent(val userId: String? = null, val imUserId: String? = null) {
        /**
         * Both ids default to null, so the event can carry either id alone, and the missing one
         * prints as null, e.g. LiveOpenUserCardEvent(userId=7, imUserId=null).
         */
        override fun toString(): String {
            return "LiveOpenUserCardEvent(userId=$userId, imUserId=$imUserId)"
        }
    }
    // openUserComment
    data class LiveOpenUserCommentEvent(val userId: String? = null, val nickname: String? = null) {
        override fun toString(): String {
            return "LiveOpenUserCommentEvent(userId=$userId, nickname=$nickname)"
        }
    }

    // 直播间展示动画
    data class LiveShowAnimationEvent(val url: String, val location: Int = 0) {
        /**
         * location defaults to 0, so building the event from a url alone prints location=0.
         */
        override fun toString(): String {
            return "LiveShowAnimationEvent(url=$url, location=$location)"
        }
    }

    // 显示动态表情
    data class LiveShowDynamicEmojiEvent(val data: ChatUserDynamicEmojiModel) {
        override fun toString(): String {
            return "LiveShowDynamicEmojiEvent(data=$data)"
        }
    }

    // 欢迎新人
    data class LiveWelcomeUserEvent(val comment: String) {
        override fun toString(): String {
            return "LiveWelcomeUserEvent(comment=$comment)"
        }
    }

    // 计算麦位位置
    data class CalcMicLocationEvent(val img: String, val ids: List<String>) {
        /**
         * ids prints in Kotlin's list form, e.g. ids=[a, b], and an empty list prints ids=[].
         */
        override fun toString(): String {
            return "CalcMicLocationEvent(img=$img, ids=$ids)"
        }
    }

    // 创建房间
    data class CreateRoomEvent(val cateId: String, val micNum: Int) {
        override fun toString(): String {
            return "CreateRoomEvent(cateId=$cateId, micNum=$micNum)"
        }
    }

    // 发送信令
    data class SendSignalingEvent(val action: String, val data: Any) {
        /**
         * data is typed Any, so the text shown here is whatever that object's toString returns,
         * and equality between two events relies on that object's equals.
         */
        override fun toString(): String {
            return "SendSignalingEvent(action=$action, data=$data)"
        }
    }

    // 打开邀请上麦弹窗
    data class OpenInviteUpMicEvent(val data: SignalingInviteUpMicModel) {
        override fun toString(): String {
            return "OpenInviteUpMicEvent(data=$data)"
        }
    }

    // 麦位上麦
    data class LiveSeatUpMicEvent(val pos: Int) {
        override fun toString(): String {
            return "LiveSeatUpMicEvent(pos=$pos)"
        }
    }

    // 直播间有用户进入
    data class LiveUserEnterEvent(val user: RoomEnterModel.User) {
        override fun toString(): String {
            return "LiveUserEnterEvent(user=$user)"
        }
    }

    // 打开申请开启摄像头弹窗
    data class OpenApplyOpenCameraEvent(val data: SignalingMicCameraModel) {
        override fun toString(): String {
            return "OpenApplyOpenCameraEvent(data=$data)"
        }
    }

    // 切换直播间
    data class SwitchRoomEvent(val data: LiveModel) {
        override fun toString(): String {
            return "SwitchRoomEvent(data=$data)"
        }
    }

    // 语音pk pk结果
    data class VoicePkProgressEvent(var teams: List<TeamResultModel> = listOf()) {
        /**
         * teams is a var that defaults to an empty list. Because equals and hashCode read it,
         * reassigning teams changes the event's hash while it sits in a hashed set or map.
         */
        override fun toString(): String {
            return "VoicePkProgressEvent(teams=$teams)"
        }
    }

    // 更新红包状态
    data class UpdateRedPacketStatusEvent(val id: String, val status: Int) {
        override fun toString(): String {
            return "UpdateRedPacketStatusEvent(id=$id, status=$status)"
        }
    }

    // 幸运礼物获得奖励
    data class LuckyGiftPrizesBatterEvent(val batter: LuckyGiftPrizesBatterModel) {
        override fun toString(): String {
            return "LuckyGiftPrizesBatterEvent(batter=$batter)"
        }
    }

    // 管理员(type 1)或禁言(type 2)人数变化
    data class MemberCountEvent(val type: Int, val total: Int, val limit: Int)
}
