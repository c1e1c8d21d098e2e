package app.chat.model2

import TxaJ5.zi

/**
 * Every field has a default, so missing keys still parse; only self and target can be null, and
 * the map starts empty.
 */
data class ChatRelationAgreeModel(
    @zi("apply_id")
    var applyId: String = "",
    @zi("from_user")
    var self: UserModel? = null,
    @zi("accept_user")
    var target: UserModel? = null,
    //map key 为语言。 value为名字
    @zi("intimate_name_i18n")
    var intimateNameI18n: Map<String, String> = mapOf(),
    @zi("prop_info")
    val prop: PropModel = PropModel(),
    @zi("cp_time")
    var cpTime: String = "",
    @zi("intimate_info")
    val info: InfoModel = InfoModel()
) {

    /**
     * type falls back to 2 when the payload omits it.
     */
    data class InfoModel(
        @zi("type")
        val type: Int = 2
    )

    data class UserModel(
        @zi("user_id")
        var userId: String = "",
        @zi("nickname")
        var nickname: String = "",
        @zi("headimgurl")
        var headimgurl: String = "",
        @zi("im_user_id")
        var imUserId: String = ""
    )

    data class PropModel(
        @zi("static_img")
        val staticImg: String = ""
    )
}
