package agent.rebate

import app.annotations.NameAlias

/**
 * Four period totals, each a Double that is 0.0 until assigned.
 */
class IncomeSummary {
    @NameAlias("income_last_month")
    var incomeLastMonth: Double = 0.0

    @NameAlias("income_month")
    var incomeMonth: Double = 0.0

    @NameAlias("income_today")
    var incomeToday: Double = 0.0

    @NameAlias("income_yesterday")
    var incomeYesterday: Double = 0.0
}
