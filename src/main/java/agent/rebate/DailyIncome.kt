package agent.rebate

import app.annotations.NameAlias

/**
 * The amount is a Double and the count an Int, and both default to zero.
 */
class DailyIncome {
    @NameAlias("day_amount")
    var dayAmount: Double = 0.0

    @NameAlias("day_count")
    var dayCount: Int = 0

    @NameAlias("get_type")
    var getType: Int = 0

    @NameAlias("create_date")
    var createDate: String = ""
}
