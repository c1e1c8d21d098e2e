/*
 * Describes one user's mic GIF at a seat position; position starts at -1, and micGifSwitch is the
 * only var, so it can be changed after parsing.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingMicGifModel(
    @SerializedName("position")
    val position: Int = -1,

    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("mic_gif")
    val micGif: String = "",

    @SerializedName("mic_gif_switch")
    var micGifSwitch: Int = 0
)
