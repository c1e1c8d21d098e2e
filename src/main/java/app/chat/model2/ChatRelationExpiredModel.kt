/*
 * Gson model of an expired chat relation application, tying the application id to the sending user
 * (from_user) and the accepting user (accept_user) plus a map of localized intimate names.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class ChatRelationExpiredModel(
    @SerializedName("apply_id")
    var applyId: String = "",
    @SerializedName("from_user")
    var self: UserModel? = null,
    @SerializedName("accept_user")
    var target: UserModel? = null,
    @SerializedName("intimate_name_i18n")
    var intimateNameI18n: Map<String, String> = mapOf(),
) {

    /**
     * Shape shared by the from_user and accept_user entries; the IM user id is kept apart from
     * user_id.
     */
    data class UserModel(
        @SerializedName("user_id")
        var userId: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("headimgurl")
        var headimgurl: String = "",
        @SerializedName("im_user_id")
        var imUserId: String = "",
    )
}
