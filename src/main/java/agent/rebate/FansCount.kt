package agent.rebate

import app.annotations.NameAlias

/**
 * This is the type of LevelInfo.upCondition, and both counts default to 0.
 */
class FansCount {
    @NameAlias("first_fans_num")
    var firstFansNum: Int = 0

    @NameAlias("second_fans_num")
    var secondFansNum: Int = 0
}
