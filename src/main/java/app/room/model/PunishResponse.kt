/*
 * Carries the punish_list array as LocalizedName entries, empty by default.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

class PunishResponse {
    @SerializedName("punish_list")
    val punish: List<LocalizedName> = emptyList()
}
