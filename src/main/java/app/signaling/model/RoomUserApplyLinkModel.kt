package app.signaling.model

import app.annotations.NameAlias

/**
 * <p>描述：申请连麦</p>
 */
data class RoomUserApplyLinkModel(
    @NameAlias("recieve_user_id")
    val recieveUserId:String=""
)
