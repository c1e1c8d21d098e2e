package agent.rebate

import app.annotations.NameAlias

class ShareStats {
    @NameAlias("is_active_count")
    var isActiveCount: Int = 0

    /**
     * totalCount is stored as given and is not summed from the other two counts.
     */
    @NameAlias("total_count")
    var totalCount: Int = 0

    @NameAlias("wait_active_count")
    var waitActiveCount: Int = 0
}
