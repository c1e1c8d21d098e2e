package app.room.model

import app.annotations.JsonAnnotations
import app.user2.api

/**
 * Counts are read separately from the lists, and nothing here keeps applyCount or payCount equal
 * to their list sizes.
 */
data class RoomConnectionModel(
    @JsonAnnotations.NameAlias("apply_list") var applyList: List<ConnectionModel> = emptyList(),
    @JsonAnnotations.NameAlias("apply_count") var applyCount: Int = 0,

    @JsonAnnotations.NameAlias("pay_list") var payList: List<ConnectionModel> = emptyList(),
    @JsonAnnotations.NameAlias("pay_count") var payCount: Int = 0,

    @JsonAnnotations.NameAlias("total_count") var totalCount: Int = 0
) {

    data class ConnectionModel(
        @JsonAnnotations.NameAlias("apply_time") var applyTime: Long = 0,
        @JsonAnnotations.NameAlias("pay_amount") var amount: Int = 0,
        @JsonAnnotations.NameAlias("diff_amount") var diffAmount: Int = 0,
        @JsonAnnotations.NameAlias("user_info") var user: UserInfo? = null
    )


    /**
     * Adds the position key to UserProfile. It stays -1 when the key is absent, unlike the zero
     * defaults elsewhere.
     */
    class UserInfo : app.user2.UserProfile() {
        @JsonAnnotations.NameAlias("position")
        var position: Int = -1
    }
}
