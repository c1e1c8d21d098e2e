package app.room.model

import app.annotations.NameAlias

/**
 * Both fields default to empty strings, so callers test for emptiness, not null.
 */
data class CheckLiveModel(
    @field:NameAlias("status") val status: String = "",
    @field:NameAlias("lastLiveId") val lastLiveId: String = "",
)
