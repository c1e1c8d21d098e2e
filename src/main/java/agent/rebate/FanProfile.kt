/*
 * Gson-mapped follower entry carrying identity, avatar, level title and image, plus a follow flag
 * kept as an integer.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName

class FanProfile {
    /**
     * The is_follow key lands here and stays 0 when absent.
     */
    @SerializedName("is_follow")
    var follow: Int = 0

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("headimgurl")
    var headimgurl: String = ""

    @SerializedName("user_code")
    var userCode: String = ""

    @SerializedName("nickname")
    var nickname: String = ""

    @SerializedName("sex")
    var sex: Int = 1

    @SerializedName("level_title")
    var levelTitle: String = ""

    @SerializedName("level_img")
    var levelImage: String = ""
}
