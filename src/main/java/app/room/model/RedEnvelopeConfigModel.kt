/*
 * Gson model reading remain_count from JSON into count.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class RedEnvelopeConfig(
    @SerializedName("remain_count") var count: Int = 0
)
