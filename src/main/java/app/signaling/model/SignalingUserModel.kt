package app.signaling.model

import app.annotations.JsonAnnotations
import app.model.ApiTypes
import com.calmedor.live.base.constants.RoomConfigPrefs

data class SignalingUserModel(
    @JsonAnnotations.NameAlias("id")
    var userId: String = "",

    @JsonAnnotations.NameAlias("im_user_id")
    var imUserId: String = "",

    @JsonAnnotations.NameAlias("headimgurl")
    var headimgurl: String = "",

    @JsonAnnotations.NameAlias("nickname")
    var nickname: String = "",

    @JsonAnnotations.NameAlias("vip_level")
    var vipLevel: Int = 0,

    @JsonAnnotations.NameAlias("vip_img")
    var vipImg: ApiTypes.UserLevelModel = ApiTypes.UserLevelModel()
) {
    /**
     * Reads the limit on every access, so a changed setting applies at once.
     */
    val shortNickname: String
        get() {
            val maxLength = RoomConfigPrefs.shortNicknameLength
            // Names longer than the limit are cut and get "...": limit 6, "abcdefgh" gives
            // "abcdef...". Length counts UTF-16 units.
            return if (nickname.length > maxLength) {
                nickname.take(maxLength) + "..."
            } else {
                nickname
            }
        }
}
