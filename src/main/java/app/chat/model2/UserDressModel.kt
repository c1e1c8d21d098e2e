/*
 * Gson model for a user's display resources: avatar, nickname, an ltk corner image and an
 * enter-room animation URL, plus a nickname trimmed to a configured length.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import com.calmedor.live.base.constants.RoomConfigPrefs

/**
 * 处理用户的资源
 */
data class UserDressModel(
    //头像
    @SerializedName("headimgurl")
    var headimgurl: String = "",

    //昵称
    @SerializedName("nickname")
    val nickname: String = "",

    @SerializedName("ltk")
    val ltk: CornerImageModel? = null,

    //进场动画
    @SerializedName("enter_room_animate")
    val enterRoomAnimate: EnterRoomAnimate = EnterRoomAnimate()
) {

    val shortNickname: String
        get() {
            val shortNicknameLength = RoomConfigPrefs.shortNicknameLength
            // Keeps the first shortNicknameLength chars and appends "..."; with length 5,
            // "abcdefg" becomes "abcde...", while "abcde" is returned unchanged.
            return if (nickname.length > shortNicknameLength) {
                nickname.take(shortNicknameLength) + "..."
            } else {
                nickname
            }
        }

    data class EnterRoomAnimate(
        @SerializedName("url")
        val url: String = ""
    )

}
