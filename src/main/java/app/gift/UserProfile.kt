package app.gift

import app.annotations.NameAlias

class UserProfile {

    /**
     * This is read from "user_id", whereas ReceiveUserInfo reads "id".
     */
    @NameAlias("user_id")
    var userId: String = ""

    @NameAlias("user_code")
    var userCode: String = ""

    @NameAlias("headimgurl")
    var headimgurl: String = ""

    /**
     * Declared val and read from "static_img".
     */
    @NameAlias("static_img")
    val img: String = ""

    @NameAlias("nickname")
    var nickname: String = ""
}
