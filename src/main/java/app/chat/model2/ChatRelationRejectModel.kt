package app.chat.model2

import serial.FieldName

/**
 * Every field has a default, so the class can be built without arguments; absent users stay null
 * and need null checks.
 */
data class ChatRelationRejectModel(
    @field:FieldName("apply_id")
    var applyId: String = "",
    @field:FieldName("from_user")
    var self: UserModel? = null,
    @field:FieldName("accept_user")
    var target: UserModel? = null,
    @field:FieldName("intimate_name_i18n")
    var intimateNameI18n: Map<String, String> = emptyMap()
) {
    data class UserModel(
        @field:FieldName("user_id")
        var userId: String = "",
        @field:FieldName("nickname")
        var nickname: String = "",
        @field:FieldName("headimgurl")
        var headimgurl: String = "",
        @field:FieldName("im_user_id")
        var imUserId: String = ""
    )
}
