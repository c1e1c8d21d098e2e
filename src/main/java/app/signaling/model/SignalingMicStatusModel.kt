/*
 * Gson model carrying an integer status for a mic position, defaulting to 0 and -1.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingMicStatusModel(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("position")
    val position: Int = -1,
)
