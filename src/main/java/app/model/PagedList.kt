/*
 * Holds one page of user statuses plus the total count, read from the total and list keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PagedList {
    /**
     * 分页总数
     */
    @SerializedName("total")
    var total: Int = 0

    /**
     * 数据集合
     */
    @SerializedName("list")
    var list: List<UserStatus> = listOf()
}
