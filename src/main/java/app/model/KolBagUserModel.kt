package app.model

import app.annotations.JsonAnnotations

/**
 * userId and receiveTime have no defaults and must always be supplied; other fields fall back to
 * the values shown.
 */
data class KolBagUserModel(
    @JsonAnnotations.NameAlias(value = "id")
    val userId: String,
    @JsonAnnotations.NameAlias(value = "user_code")
    var userCode: String = "",
    @JsonAnnotations.NameAlias(value = "headimgurl")
    var headimgurl: String = "",
    @JsonAnnotations.NameAlias(value = "nickname")
    var nickname: String = "",
    @JsonAnnotations.NameAlias(value = "sex")
    var sex: Int = 1,
    @JsonAnnotations.NameAlias(value = "receive_time")
    val receiveTime: String,
    @JsonAnnotations.NameAlias(value = "recharge_diamond")
    val rechargeDiamond: String = "",
    @JsonAnnotations.NameAlias(value = "country_info")
    var country: CountryModel? = null
) {
    /**
     * Hand-written, so new constructor fields must be added here to print.
     */
    override fun toString(): String {
        return "MyKolBagUserModel(userId=$userId, userCode=$userCode, headimgurl=$headimgurl, nickname=$nickname, sex=$sex, receiveTime=$receiveTime, rechargeDiamond=$rechargeDiamond, country=$country)"
    }
}
