/*
 * One game stage's state from JSON: stage status, countdown, an optional punishment and the team
 * results.
 */
package app.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GameStageModel : Serializable {
    @SerializedName(value = "punish_info")
    var punish: LocalizedName? = null

    @SerializedName("stage_status")
    var stageStatus = 0

    @SerializedName("status")
    var status = 0
        /**
         * With a private setter, outside code can read status, but only this class or reflective
         * JSON binding can write it.
         */
        private set

    @SerializedName("countdown")
    var countdown = -1

    @SerializedName("team_data")
    var teams: List<TeamResultModel> = emptyList()
}
