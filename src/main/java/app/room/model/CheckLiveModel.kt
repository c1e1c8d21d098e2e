/*
 * Live-check result holding a status string and a last live id, each empty by default.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class CheckLiveModel(
    @field:SerializedName("status") val status: String = "",
    @field:SerializedName("lastLiveId") val lastLiveId: String = "",
)
