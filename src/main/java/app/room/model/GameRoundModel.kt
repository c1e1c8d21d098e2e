/*
 * Describes one game round parsed from JSON, with its timing, status, rule text and a nested list
 * of awards; keys absent from the payload keep the defaults below.
 */
package app.room.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GameRoundModel : Serializable {

    @SerializedName("countdown")
    var countdown = 0L

    @SerializedName("status")
    var status = 0

    @SerializedName("id")
    var id: String = ""

    /**
     * Defaults to -1 rather than 0, so an unset count differs from a count of zero.
     */
    @SerializedName("round_count")
    var roundCount = -1

    @SerializedName("start_at")
    var startAt: String = ""

    @SerializedName("end_at")
    var endAt: String = ""

    @SerializedName("my_awards")
    var awards: List<RoundAwardModel> = emptyList()

    @SerializedName(value = "rule_content")
    var rule: String = ""

    class RoundAwardModel {
        @SerializedName("user_id")
        var userId: String = ""

        @SerializedName("exp")
        var exp: String = ""

        @SerializedName("created_at")
        var time: String = ""
    }
}
