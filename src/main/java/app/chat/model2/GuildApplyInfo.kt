package app.chat.model2

import json.JsonField

class GuildApplyInfo {

    @JsonField("auto_jump")
    var autoJump = 0

    @JsonField("from_user_id")
    var fromUserId = ""

    @JsonField("apply_id")
    var applyId = ""

    @JsonField("from_nickname")
    var fromNickname = ""

    @JsonField("target_nickname")
    var targetNickname = ""

    /**
     * Starts as an empty GuildInfo, so guild is never null on a new instance.
     */
    @JsonField("guild_info")
    var guild = GuildInfo()

    class GuildInfo {

        @JsonField("guild_name")
        var name = ""

        @JsonField("headimgurl")
        var headimgurl = ""
    }
}
