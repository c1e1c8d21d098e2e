/*
 * Gson model pairing a mic position with remark text; position defaults to -1.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingMicRemarkModel(
    @SerializedName("position")
    val position: Int = -1,
    @SerializedName("remark")
    val remark: String = ""
)
