package app.room.model

import app.annotations.NameAlias
import java.io.Serializable

class GameRoundModel : Serializable {

    /**
     * A Long here, while the stage countdown is an Int defaulting to -1.
     */
    @NameAlias("countdown")
    var countdown = 0L

    @NameAlias("status")
    var status = 0

    @NameAlias("id")
    var id: String = ""

    @NameAlias("round_count")
    var roundCount = -1

    /**
     * Times stay raw strings, so parsing is left to callers.
     */
    @NameAlias("start_at")
    var startAt: String = ""

    @NameAlias("end_at")
    var endAt: String = ""

    @NameAlias("my_awards")
    var awards: List<RoundAwardModel> = emptyList()

    @NameAlias(value = "rule_content")
    var rule: String = ""

    class RoundAwardModel {
        @NameAlias("user_id")
        var userId: String = ""

        @NameAlias("exp")
        var exp: String = ""

        @NameAlias("created_at")
        var time: String = ""
    }
}
