package app.room.model

import app.annotations.NameAlias
import app.user2.UserProfile
import java.io.Serializable

class TeamResultModel : Serializable {
    @NameAlias("win_result")
    var result = 0

    @NameAlias("team_num")
    var teamNum = 0

    @NameAlias("team_score")
    var teamScore = 0L

    /**
     * An Int here, unlike the String userId in MicUser.
     */
    @NameAlias("user_id")
    var userId = 0

    @NameAlias("team_contribute_user_list")
    var rankList: List<TeamRankEntry> = emptyList()

    @NameAlias("mic_list")
    var micList: List<MicUser> = emptyList()

    /**
     * 取贡献榜前三，不足三项时补空项
     */
    val rankTop3: List<TeamRankEntry>
        get() = rankList.take(3).toMutableList().apply {
            // Pads with empty entries (score 0, null user), so a two-item list gives three; longer
            // lists are cut to three.
            while (size < 3) add(TeamRankEntry())
        }

    class MicUser : Serializable {
        @NameAlias("score")
        var score = 0L

        @NameAlias("user_id")
        var userId = ""

        @NameAlias("im_user_id")
        val imUserId: String = ""
    }

    class TeamRankEntry : Serializable {
        @NameAlias("score")
        var score = 0L

        @NameAlias("user_info")
        var user: UserProfile? = null
    }
}
