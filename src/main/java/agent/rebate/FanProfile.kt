package agent.rebate

import app.annotations.NameAlias

class FanProfile {
    /**
     * is_follow is held as an Int flag that defaults to 0.
     */
    @NameAlias("is_follow")
    var follow: Int = 0

    @NameAlias("user_id")
    var userId: String = ""

    @NameAlias("headimgurl")
    var headimgurl: String = ""

    @NameAlias("user_code")
    var userCode: String = ""

    @NameAlias("nickname")
    var nickname: String = ""

    /**
     * Defaults to 1, matching AgentProfile.sex.
     */
    @NameAlias("sex")
    var sex: Int = 1

    @NameAlias("level_title")
    var levelTitle: String = ""

    @NameAlias("level_img")
    var levelImage: String = ""
}
