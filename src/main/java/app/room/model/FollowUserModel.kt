package app.room.model

import app.annotations.NameAlias

class FollowUserModel {
    /**
     * is_follow is kept as an Int, defaulting to 0.
     */
    @NameAlias("is_follow")
    var follow = 0

    @NameAlias("id")
    var userId: String = ""

    @NameAlias("headimgurl")
    var headimgurl: String = ""

    @NameAlias("nickname")
    var nickname: String = ""
}
