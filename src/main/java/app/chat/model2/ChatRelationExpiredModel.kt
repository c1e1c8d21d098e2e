package app.chat.model2

import annotations.JsonName

/**
 * self maps from_user and target maps accept_user; both default to null, so callers must
 * null-check them.
 */
data class ChatRelationExpiredModel(
    @JsonName("apply_id")
    var applyId: String = "",
    @JsonName("from_user")
    var self: UserModel? = null,
    @JsonName("accept_user")
    var target: UserModel? = null,
    @JsonName("intimate_name_i18n")
    var intimateNameI18n: Map<String, String> = mapOf(),
) {

    /**
     * Every user field defaults to an empty string.
     */
    data class UserModel(
        @JsonName("user_id")
        var userId: String = "",
        @JsonName("nickname")
        var nickname: String = "",
        @JsonName("headimgurl")
        var headimgurl: String = "",
        @JsonName("im_user_id")
        var imUserId: String = "",
    )
}
