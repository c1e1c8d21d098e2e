package guild.model

import app.model.UserLevelModel
import guild.model.SerializedNames

/**
 * Every property has a default, so a missing key leaves "" for strings, 1 for sex and 0 for
 * levels; the class is open for subclassing.
 */
open class UserInfo(
    @field:SerializedNames("user_id")
    var userId: String = "",
    @field:SerializedNames("user_code")
    var userCode: String = "",
    @field:SerializedNames("headimgurl")
    var headimgurl: String = "",

    @field:SerializedNames("nickname")
    var nickname: String = "",

    @field:SerializedNames("sex")
    var sex: Int = 1,

    @field:SerializedNames("vip_level")
    var vipLevel: Int = 0,

    @field:SerializedNames("vip_img")
    var vipImg: UserLevelModel = UserLevelModel(),

    @field:SerializedNames("star_level")
    var starLevel: Int = 0,

    @field:SerializedNames("star_img")
    var starImg: UserLevelModel = UserLevelModel()
)
