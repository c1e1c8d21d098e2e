/*
 * Gson model for a relation-agree payload between a from_user and an accept_user, with
 * per-language relation names, a prop image, a time string and an info type. Every parameter has a
 * default, so Kotlin emits a no-arg constructor and keys missing from the JSON keep these
 * defaults.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class ChatRelationAgreeModel(
    @SerializedName("apply_id")
    var applyId: String = "",
    @SerializedName("from_user")
    var self: UserModel? = null,
    @SerializedName("accept_user")
    var target: UserModel? = null,
    //map key 为语言。 value为名字
    @SerializedName("intimate_name_i18n")
    var intimateNameI18n: Map<String, String> = mapOf(),
    @SerializedName("prop_info")
    val prop: PropModel = PropModel(),
    @SerializedName("cp_time")
    var cpTime: String = "",
    @SerializedName("intimate_info")
    val info: InfoModel = InfoModel()
) {

    data class InfoModel(
        @SerializedName("type")
        val type: Int = 2
    )

    /**
     * One shape serves both the from_user and the accept_user sides.
     */
    data class UserModel(
        @SerializedName("user_id")
        var userId: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("headimgurl")
        var headimgurl: String = "",
        @SerializedName("im_user_id")
        var imUserId: String = ""
    )

    data class PropModel(
        @SerializedName("static_img")
        val staticImg: String = ""
    )
}
