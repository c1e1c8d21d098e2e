/*
 * Gson model for the remain_count field; count is mutable and defaults to zero.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class RoomRedPacketCountModel(
    @SerializedName("remain_count")
    var count : Int = 0
)
