/*
 * Maps a room message sender from JSON and derives a display name cut to the length set in room
 * config prefs.
 */
package app.gift

import com.google.gson.annotations.SerializedName
import app.model.UserLevelModel
import com.calmedor.live.base.constants.RoomConfigPrefs

data class RoomMessageUserModel(
    @SerializedName("id")
    var userId: String = "",
    @SerializedName("headimgurl")
    var headimgurl: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("vip_img")
    var vipImg: UserLevelModel = UserLevelModel()
) {
    val shortNickname: String
        get() {
            val nicknameLength = RoomConfigPrefs.shortNicknameLength
            // Only names strictly longer are cut: with length 5, "abcdefgh" becomes "abcde...",
            // while "abcde" stays as it is.
            return if (nickname.length > nicknameLength)
                nickname.take(nicknameLength) + "..."
            else
                nickname
        }
}
