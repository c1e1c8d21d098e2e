package app.model

import app.annotations.JsonAnnotations

/**
 * list holds UserStatus items. Both fields default to zero or empty when the keys are absent.
 */
class PagedList {
    /**
     * 分页总数
     */
    @JsonAnnotations.NameAlias("total")
    var total: Int = 0

    /**
     * 数据集合
     */
    @JsonAnnotations.NameAlias("list")
    var list: List<UserStatus> = listOf()
}
