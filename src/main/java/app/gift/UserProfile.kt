/*
 * Gson model of a user's id, code, headimgurl, static image and nickname, each an empty string
 * when its key is absent.
 */
package app.gift

import com.google.gson.annotations.SerializedName

class UserProfile {

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_code")
    var userCode: String = ""

    @SerializedName("headimgurl")
    var headimgurl: String = ""

    @SerializedName("static_img")
    val img: String = ""

    @SerializedName("nickname")
    var nickname: String = ""
}
