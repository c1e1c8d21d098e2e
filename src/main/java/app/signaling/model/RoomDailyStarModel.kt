package app.signaling.model

import com.calmedor.live.modules.live.model.DailyStarModel

/**
 * Read from "daily_level_progress"; when absent this holds a default DailyStarModel, never null.
 */
data class RoomDailyStarModel(
    @JsonAnnotations.NameAlias("daily_level_progress")
    val dailyStar: DailyStarModel = DailyStarModel(),
)
