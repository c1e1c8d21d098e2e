package app.room.model

import app.annotations.NameAlias
import java.io.Serializable

class GameStageModel : Serializable {
    @NameAlias(value = "punish_info")
    var punish: LocalizedName? = null

    @NameAlias("stage_status")
    var stageStatus = 0

    @NameAlias("status")
    var status = 0
        /**
         * Callers outside this class can read status but never assign it.
         */
        private set

    @NameAlias("countdown")
    var countdown = -1

    @NameAlias("team_data")
    var teams: List<TeamResultModel> = emptyList()
}
