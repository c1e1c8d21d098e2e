package agent.rebate

import app.annotations.NameAlias

class LevelInfo {
    /**
     * Null until assigned, so readers must handle a missing condition.
     */
    @NameAlias("up_condition")
    var upCondition: FansCount? = null

    @NameAlias("id")
    var id = ""

    @NameAlias("title")
    var title: String = ""
}
