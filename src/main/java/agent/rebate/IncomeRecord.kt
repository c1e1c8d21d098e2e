package agent.rebate

import app.annotations.NameAlias
import app.user2.UserProfile

class IncomeRecord {
    @NameAlias("get_type")
    var getType: Int = 0

    @NameAlias("income")
    var income: Double = 0.0

    @NameAlias("status")
    var status: Int = 0

    @NameAlias("user_info")
    var user: UserProfile? = null

    /**
     * Dates are kept as raw strings, and an empty string means no value was set.
     */
    @NameAlias("create_date")
    var createDate: String = ""

    @NameAlias("will_settle_at")
    var willSettleAt: String = ""

    @NameAlias("settle_at")
    var settleAt: String = ""

    /**
     * The from_user_id key fills userId, not an id key.
     */
    @NameAlias("from_user_id")
    var userId: String = ""

    @NameAlias("level_title")
    var levelTitle: String = ""

    @NameAlias("level_img")
    var levelImage: String = ""
}
