/*
 * One team's outcome from JSON: win result, team number and score, a contributor ranking and
 * per-mic scores; rankTop3 turns the ranking into a list of exactly three.
 */
package app.room.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile
import java.io.Serializable

class TeamResultModel : Serializable {
    @SerializedName("win_result")
    var result = 0

    @SerializedName("team_num")
    var teamNum = 0

    @SerializedName("team_score")
    var teamScore = 0L

    @SerializedName("user_id")
    var userId = 0

    @SerializedName("team_contribute_user_list")
    var rankList: List<TeamRankEntry> = emptyList()

    @SerializedName("mic_list")
    var micList: List<MicUser> = emptyList()

    /**
     * 取贡献榜前三，不足三项时补空项
     */
    val rankTop3: List<TeamRankEntry>
        get() = rankList.take(3).toMutableList().apply {
            // Blank entries have score 0 and a null user; one contributor yields it plus two
            // blanks, and five yield the first three. Each read builds a new list and leaves
            // rankList unchanged.
            while (size < 3) add(TeamRankEntry())
        }

    class MicUser : Serializable {
        @SerializedName("score")
        var score = 0L

        @SerializedName("user_id")
        var userId = ""

        @SerializedName("im_user_id")
        val imUserId: String = ""
    }

    class TeamRankEntry : Serializable {
        @SerializedName("score")
        var score = 0L

        @SerializedName("user_info")
        var user: UserProfile? = null
    }
}
