/*
 * Describes a friend request: sender nickname and id, the apply id, the target's nickname and an
 * integer auto_jump flag, each defaulting when missing.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class FriendApplyModel {

    @SerializedName("from_nickname")
    var fromNickname: String = ""

    @SerializedName("from_user_id")
    var fromUserId: String = ""

    @SerializedName("apply_id")
    var applyId: String = ""

    @SerializedName("target_nickname")
    var targetNickname: String = ""

    @SerializedName("auto_jump")
    var autoJump: Int = 0

}
