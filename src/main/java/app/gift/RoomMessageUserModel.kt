package app.gift

import app.annotations.NameAlias
import app.model.UserLevelModel
import com.calmedor.live.base.constants.RoomConfigPrefs

data class RoomMessageUserModel(
    @NameAlias("id")
    var userId: String = "",
    @NameAlias("headimgurl")
    var headimgurl: String = "",
    @NameAlias("nickname")
    var nickname: String = "",
    @NameAlias("vip_img")
    var vipImg: UserLevelModel = UserLevelModel()
) {
    val shortNickname: String
        get() {
            val nicknameLength = RoomConfigPrefs.shortNicknameLength
            // The limit is read on every access. With a limit of 5, "abcdefg" becomes "abcde..."
            // and "abcde" stays unchanged.
            return if (nickname.length > nicknameLength)
                nickname.take(nicknameLength) + "..."
            else
                nickname
        }
}
