/*
 * Gson model holding daily_level_progress as a DailyStarModel, defaulting to a new instance when
 * the key is absent.
 */
package app.signaling.model

import com.calmedor.live.modules.live.model.DailyStarModel
import com.google.gson.annotations.SerializedName

data class RoomDailyStarModel(
    @SerializedName("daily_level_progress")
    val dailyStar: DailyStarModel = DailyStarModel(),
)
