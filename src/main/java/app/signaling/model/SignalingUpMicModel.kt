package app.signaling.model

import com.google.gson.annotations.SerializedName

/**
 * 功能：上麦指令
 */
data class SignalingUpMicModel(
    @SerializedName("im_user_id")
    val imUserId: String = "",
    @SerializedName("position")
    val position:Int = -1
)
