/*
 * Gson model of connection entries split into an apply list and a pay list, each with its own
 * count, plus a total count.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class RoomConnectionModel(
    @SerializedName("apply_list") var applyList: List<ConnectionModel> = emptyList(),
    @SerializedName("apply_count") var applyCount: Int = 0,

    @SerializedName("pay_list") var payList: List<ConnectionModel> = emptyList(),
    @SerializedName("pay_count") var payCount: Int = 0,

    @SerializedName("total_count") var totalCount: Int = 0
) {

    data class ConnectionModel(
        @SerializedName("apply_time") var applyTime: Long = 0,
        @SerializedName("pay_amount") var amount: Int = 0,
        @SerializedName("diff_amount") var diffAmount: Int = 0,
        @SerializedName("user_info") var user: UserInfo? = null
    )


    /**
     * Adds position to the UserProfile fields; it stays -1 when the JSON lacks it.
     */
    class UserInfo : app.user2.UserProfile() {
        @SerializedName("position")
        var position: Int = -1
    }
}
