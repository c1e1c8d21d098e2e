package app.model

import app.annotations.JsonAnnotations

/**
 * Every parameter has a default, so a no-argument constructor exists. imAppId is an Int, and the
 * IM keys are capitalized, unlike the rest.
 */
data class LoginModel(
    @JsonAnnotations.NameAlias("user_id")
    var userId: String = "",

    @JsonAnnotations.NameAlias("user_code")
    var userCode: String = "",

    @JsonAnnotations.NameAlias("real_user_code")
    var realUserCode: String = "",

    @JsonAnnotations.NameAlias("headimgurl")
    var headimgurl: String = "",

    @JsonAnnotations.NameAlias("nickname")
    var nickname: String = "",

    @JsonAnnotations.NameAlias("phone")
    var phone: String = "",

    @JsonAnnotations.NameAlias("token")
    var token: String = "",

    // IM properties
    @JsonAnnotations.NameAlias("im_user_id")
    var imUserId: String = "",

    @JsonAnnotations.NameAlias("IM_Appid")
    var imAppId: Int = 0,

    @JsonAnnotations.NameAlias("IM_UserSig")
    var imUserSig: String = ""
)
