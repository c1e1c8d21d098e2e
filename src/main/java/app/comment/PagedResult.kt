/*
 * One page of DraftHolder items plus a total count from JSON.
 */
package app.comment

import com.google.gson.annotations.SerializedName

class PagedResult {
    @SerializedName("total") var total: Int = 0
    @SerializedName("list") var list: List<DraftHolder> = emptyList()
}
