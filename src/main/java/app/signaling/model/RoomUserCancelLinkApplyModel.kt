package app.signaling.model

import app.annotations.NameAlias

/**
 * <p>描述：取消申请连麦</p>
 */
data class RoomUserCancelLinkApplyModel(
    @NameAlias("recieve_user_id")
    val recieveUserId: String = ""
)
