/*
 * Holds a user profile parsed by Gson, including VIP and star levels with their images.
 */
package guild.model

import app.model.UserLevelModel
import com.google.gson.annotations.SerializedName

open class UserInfo(
    @field:SerializedName("user_id")
    var userId: String = "",
    @field:SerializedName("user_code")
    var userCode: String = "",
    @field:SerializedName("headimgurl")
    var headimgurl: String = "",

    @field:SerializedName("nickname")
    var nickname: String = "",

    @field:SerializedName("sex")
    var sex: Int = 1,

    @field:SerializedName("vip_level")
    var vipLevel: Int = 0,

    @field:SerializedName("vip_img")
    var vipImg: UserLevelModel = UserLevelModel(),

    @field:SerializedName("star_level")
    var starLevel: Int = 0,

    @field:SerializedName("star_img")
    var starImg: UserLevelModel = UserLevelModel()
)
