package app.comment

import app.annotations.NameAlias

/**
 * Defaults give a zero total and an empty list when nothing is set.
 */
class PagedResult {
    @NameAlias("total") var total: Int = 0
    @NameAlias("list") var list: List<DraftHolder> = emptyList()
}
