/*
 * Holds account details and instant-messaging credentials read from a login response, each
 * property bound to its JSON key through Gson's SerializedName.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep empty strings or zero.
 */
data class LoginModel(
    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("user_code")
    var userCode: String = "",

    @SerializedName("real_user_code")
    var realUserCode: String = "",

    @SerializedName("headimgurl")
    var headimgurl: String = "",

    @SerializedName("nickname")
    var nickname: String = "",

    @SerializedName("phone")
    var phone: String = "",

    @SerializedName("token")
    var token: String = "",

    // IM properties
    @SerializedName("im_user_id")
    var imUserId: String = "",

    @SerializedName("IM_Appid")
    var imAppId: Int = 0,

    @SerializedName("IM_UserSig")
    var imUserSig: String = ""
)
