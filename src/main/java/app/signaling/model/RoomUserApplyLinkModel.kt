package app.signaling.model

import com.google.gson.annotations.SerializedName

/**
 * <p>描述：申请连麦</p>
 */
data class RoomUserApplyLinkModel(
    @SerializedName("recieve_user_id")
    val recieveUserId:String=""
)
