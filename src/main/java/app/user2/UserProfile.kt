package app.user2

import com.google.gson.annotations.SerializedName
import app.model.CountryModel
import app.model.UserLevelModel
import com.calmedor.live.base.constants.RoomConfigPrefs
import java.io.Serializable

/**
 * 用户信息数据模型
 *
 * @property userId 用户ID，原始JSON字段名: id
 * @property userCode 用户代码，原始JSON字段名: user_code
 * @property realUserCode 真实用户代码，原始JSON字段名: real_user_code
 * @property headimgurl 用户头像URL，原始JSON字段名: headimgurl
 * @property nickname 用户昵称，原始JSON字段名: nickname
 * @property sex 性别，默认为1，原始JSON字段名: sex
 * @property age 年龄，原始JSON字段名: age
 * @property vipLevel VIP等级，原始JSON字段名: vip_level
 * @property vipImg VIP图标，原始JSON字段名: vip_img
 * @property starLevel 星级，原始JSON字段名: star_level
 * @property starImg 星级图标，原始JSON字段名: star_img
 * @property imUserId IM用户ID，原始JSON字段名: im_user_id
 * @property country 国家信息，原始JSON字段名: country_info
 */
open class UserProfile(
    @SerializedName("id")
    var userId: String = "", // 用户ID

    @SerializedName("user_code")
    var userCode: String = "", // 用户代码

    @SerializedName("real_user_code")
    var realUserCode: String = "", // 真实用户代码

    @SerializedName("headimgurl")
    var headimgurl: String = "", // 用户头像URL

    @SerializedName("nickname")
    var nickname: String = "", // 用户昵称

    @SerializedName("sex")
    var sex: Int = 1, // 性别

    @SerializedName("age")
    var age: Int = 0, // 年龄

    @SerializedName("vip_level")
    var vipLevel: Int = 0, // VIP等级

    @SerializedName("vip_img")
    var vipImg: UserLevelModel = UserLevelModel(), // VIP图标

    @SerializedName("star_level")
    var starLevel: Int = 0, // 星级

    @SerializedName("star_img")
    var starImg: UserLevelModel = UserLevelModel(), // 星级图标

    @SerializedName("im_user_id")
    var imUserId: String = "", // IM用户ID

    @SerializedName("country_info")
    var country: CountryModel? = null // 国家信息
):Serializable {

    /**
     * Returns the nickname cut to RoomConfigPrefs.shortNicknameLength characters plus "...", or
     * unchanged when it fits.
     */
    fun getShortNickname(): String {
        var shortNickname: String = nickname
        // Read on every call. A limit of 0 turns any non-empty nickname into "...", and a negative
        // limit makes take throw.
        val nicknameLength: Int = RoomConfigPrefs.shortNicknameLength

        // Strictly greater, so a nickname exactly at the limit stays whole with no ellipsis.
        if (nickname.length > nicknameLength) {
            // With a limit of 8, a 10-character nickname gives 8 characters plus "...", 11 in all.
            shortNickname = nickname.take(nicknameLength) + "..."
        }

        return shortNickname
    }
}
