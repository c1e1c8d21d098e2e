/*
 * Gson model of a guild application, with the applicant's ID and nickname, the target's nickname,
 * the applyId, an autoJump integer and the guild's name and image URL.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class GuildApplyInfo {

    @SerializedName("auto_jump")
    var autoJump = 0

    @SerializedName("from_user_id")
    var fromUserId = ""

    @SerializedName("apply_id")
    var applyId = ""

    @SerializedName("from_nickname")
    var fromNickname = ""

    @SerializedName("target_nickname")
    var targetNickname = ""

    /**
     * This starts as an empty GuildInfo, so guild is not null when guild_info is missing from the
     * JSON.
     */
    @SerializedName("guild_info")
    var guild = GuildInfo()

    class GuildInfo {

        @SerializedName("guild_name")
        var name = ""

        @SerializedName("headimgurl")
        var headimgurl = ""
    }
}
