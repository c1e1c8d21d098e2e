package app.signaling.model

import app.annotations.NameAlias

/**
 * 功能：上麦指令
 */
data class SignalingUpMicModel(
    @NameAlias("im_user_id")
    val imUserId: String = "",
    @NameAlias("position")
    val position:Int = -1
)
