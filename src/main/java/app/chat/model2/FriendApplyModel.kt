package app.chat.model2

import app.annotations.JsonAnnotations.SerialName

/**
 * Defaults keep every field non-null when a JSON key is missing.
 */
class FriendApplyModel {

    @SerialName("from_nickname")
    var fromNickname: String = ""

    @SerialName("from_user_id")
    var fromUserId: String = ""

    @SerialName("apply_id")
    var applyId: String = ""

    @SerialName("target_nickname")
    var targetNickname: String = ""

    @SerialName("auto_jump")
    var autoJump: Int = 0

}
