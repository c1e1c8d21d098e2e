package agent.rebate

import app.annotations.NameAlias
import app.compat.BannerItem

class AgentProfile {
    @NameAlias("balance")
    var balance: Double = 0.0

    @NameAlias("income_amount")
    var incomeAmount: Double = 0.0

    @NameAlias("level_1_num")
    var level1Num: Int = 0

    @NameAlias("level_2_num")
    var level2Num: Int = 0

    /**
     * nextLevel and share are nullable, so read both with null checks.
     */
    @NameAlias("next_level")
    var nextLevel: LevelInfo? = null

    @NameAlias("role")
    var role: Int = 0

    @NameAlias("share_info")
    var share: BannerItem? = null

    @NameAlias("success_income")
    var successIncome: Double = 0.0

    @NameAlias("wait_income")
    var waitIncome: Double = 0.0

    /**
     * The id key fills userId here, while LevelInfo keeps id under its own name.
     */
    @NameAlias("id")
    var userId = ""

    @NameAlias("headimgurl")
    var headimgurl = ""

    @NameAlias("user_code")
    var userCode = ""

    @NameAlias("nickname")
    var nickname = ""

    /**
     * Defaults to 1, not 0, when no value is assigned.
     */
    @NameAlias("sex")
    var sex = 1

    @NameAlias("birthday")
    var birthday = ""

    @NameAlias("invite_code")
    var inviteCode = ""

    @NameAlias("level_id")
    var levelId = ""

    @NameAlias("level_title")
    var levelTitle = ""

    @NameAlias("level_img")
    var levelImage = ""

    @NameAlias("rules")
    var rules = ""
}
