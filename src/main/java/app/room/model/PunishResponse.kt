package app.room.model

import app.annotations.JsonName

class PunishResponse {
    /**
     * A val with an empty default; callers read it, never reassign it.
     */
    @JsonName("punish_list")
    val punish: List<LocalizedName> = emptyList()
}
