/*
 * Maps a signaling user's JSON profile, note the id key feeding userId, plus VIP data, into
 * mutable fields, and derives a display nickname capped by a RoomConfigPrefs length.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName
import com.calmedor.live.base.constants.RoomConfigPrefs
import app.model.UserLevelModel

data class SignalingUserModel(
    @SerializedName("id")
    var userId: String = "",

    @SerializedName("im_user_id")
    var imUserId: String = "",

    @SerializedName("headimgurl")
    var headimgurl: String = "",

    @SerializedName("nickname")
    var nickname: String = "",

    @SerializedName("vip_level")
    var vipLevel: Int = 0,

    @SerializedName("vip_img")
    var vipImg: UserLevelModel = UserLevelModel()
) {
    /**
     * Recomputed on every read, so nickname or prefs changes show at once; with limit 4, "abcdefg"
     * becomes "abcd..." while "abcd" stays as it is.
     */
    val shortNickname: String
        get() {
            val maxLength = RoomConfigPrefs.shortNicknameLength
            return if (nickname.length > maxLength) {
                nickname.take(maxLength) + "..."
            } else {
                nickname
            }
        }
}
