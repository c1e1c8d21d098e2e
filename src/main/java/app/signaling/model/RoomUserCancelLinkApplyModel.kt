package app.signaling.model

import com.google.gson.annotations.SerializedName

/**
 * <p>描述：取消申请连麦</p>
 */
data class RoomUserCancelLinkApplyModel(
    @SerializedName("recieve_user_id")
    val recieveUserId: String = ""
)
