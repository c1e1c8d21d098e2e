/*
 * Gson-mapped user record with id, code, avatar, nickname, sex, receive time, recharge diamond and
 * an optional country.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * userId and receiveTime have no defaults, so there is no no-arg constructor. Gson then builds
 * instances without running it, and the defaults shown are not applied to keys missing from the
 * JSON.
 */
data class KolBagUserModel(
    @SerializedName(value = "id")
    val userId: String,
    @SerializedName(value = "user_code")
    var userCode: String = "",
    @SerializedName(value = "headimgurl")
    var headimgurl: String = "",
    @SerializedName(value = "nickname")
    var nickname: String = "",
    @SerializedName(value = "sex")
    var sex: Int = 1,
    @SerializedName(value = "receive_time")
    val receiveTime: String,
    @SerializedName(value = "recharge_diamond")
    val rechargeDiamond: String = "",
    @SerializedName(value = "country_info")
    var country: CountryModel? = null
) {
    override fun toString(): String {
        return "MyKolBagUserModel(userId=$userId, userCode=$userCode, headimgurl=$headimgurl, nickname=$nickname, sex=$sex, receiveTime=$receiveTime, rechargeDiamond=$rechargeDiamond, country=$country)"
    }
}
