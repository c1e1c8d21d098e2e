package agent.rebate

import app.annotations.NameAlias

/**
 * Both sums are Double values that start at 0.0.
 */
class SumStats {
    @NameAlias("day_sum")
    var daySum: Double = 0.0

    @NameAlias("get_type_sum")
    var getTypeSum: Double = 0.0
}
