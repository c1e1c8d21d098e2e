/*
 * Gson model for an anchor's star level setup: three title/value tips, the current level, the
 * level list and a rules link. Keys absent from the JSON keep the empty defaults, and currentLevel
 * stays replaceable after parsing.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

data class AnchorStarLevelConfigModel(
    @SerializedName("total_duration")
    val totalDuration: TipsModel = TipsModel(),
    @SerializedName("total_gifts")
    val totalGifts: TipsModel = TipsModel(),
    @SerializedName("today_duration")
    val todayDuration: TipsModel = TipsModel(),
    @SerializedName("current_level")
    var currentLevel: AnchorStarLevelModel = AnchorStarLevelModel(),
    @SerializedName("level_list")
    val levelList: List<AnchorStarLevelModel> = emptyList(),
    @SerializedName("rules_url")
    val ruleUrl: String = ""
) {
    /**
     * Shared title and value pair used by all three tip fields.
     */
    data class TipsModel(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("value")
        val value: String = ""
    )
}
