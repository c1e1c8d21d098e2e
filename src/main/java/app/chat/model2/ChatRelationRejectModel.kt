/*
 * Gson-mapped rejection of a relation application: its apply id, the requesting and accepting
 * users, and localized intimate names.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

/**
 * The field target puts each SerializedName on the backing field, where Gson reads it.
 */
data class ChatRelationRejectModel(
    @field:SerializedName("apply_id")
    var applyId: String = "",
    @field:SerializedName("from_user")
    var self: UserModel? = null,
    @field:SerializedName("accept_user")
    var target: UserModel? = null,
    @field:SerializedName("intimate_name_i18n")
    var intimateNameI18n: Map<String, String> = emptyMap()
) {
    /**
     * Every parameter has a default, so Gson leaves absent user fields as empty strings.
     */
    data class UserModel(
        @field:SerializedName("user_id")
        var userId: String = "",
        @field:SerializedName("nickname")
        var nickname: String = "",
        @field:SerializedName("headimgurl")
        var headimgurl: String = "",
        @field:SerializedName("im_user_id")
        var imUserId: String = ""
    )
}
