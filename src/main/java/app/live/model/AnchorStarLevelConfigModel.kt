package app.live.model

import app.annotations.NameAlias

/**
 * Every field has a default, so absent keys give empty tips, no levels and a blank rules link;
 * currentLevel stays reassignable.
 */
data class AnchorStarLevelConfigModel(
    @NameAlias("total_duration")
    val totalDuration: TipsModel = TipsModel(),
    @NameAlias("total_gifts")
    val totalGifts: TipsModel = TipsModel(),
    @NameAlias("today_duration")
    val todayDuration: TipsModel = TipsModel(),
    @NameAlias("current_level")
    var currentLevel: AnchorStarLevelModel = AnchorStarLevelModel(),
    @NameAlias("level_list")
    val levelList: List<AnchorStarLevelModel> = emptyList(),
    @NameAlias("rules_url")
    val ruleUrl: String = ""
) {
    data class TipsModel(
        @NameAlias("title")
        val title: String = "",
        @NameAlias("value")
        val value: String = ""
    )
}
