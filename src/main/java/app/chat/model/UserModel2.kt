/*
 * Describes the user shown with a public chat message and derives a display nickname that is cut
 * to a length set in room config.
 */
package app.chat.model

import app.model.UserLevelModel
import com.calmedor.live.base.constants.RoomConfigPrefs

/**
 * 公屏消息中的用户数据
 */
data class UserModel2(
    val userId: String = "",
    val imUserId: String = "",
    val headimgurl: String = "",
    val nickname: String = "",//昵称
    var vipLevel: Int = 0,//贵族等级
    var vipImg: UserLevelModel = UserLevelModel()
) {

    /**
     * The limit is read from config on every call, so config changes take effect right away; with
     * a limit of 5, the name Alexander becomes Alexa..., and a name of exactly 5 characters is
     * returned unchanged.
     */
    fun getShortNickname(): String {
        // 从配置中获取昵称限制长度
        val limit = RoomConfigPrefs.shortNicknameLength
        // 判断昵称长度是否超过限制
        return if (nickname.length > limit) {
            // 截取昵称前 limit 个字符并拼接省略号
            nickname.take(limit) + "..."
        } else {
            // 若未超过限制，返回原昵称
            nickname
        }
    }

    override fun toString(): String =
        "PublicChatUserModel(userId=$userId, imUserId=$imUserId, headimgurl=$headimgurl, " +
            "nickname=$nickname, vipLevel=$vipLevel, vipImg=$vipImg)"
}
