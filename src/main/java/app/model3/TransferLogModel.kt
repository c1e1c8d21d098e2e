package app.model3

import app.annotations.JsonKey
import app.user2.UserProfile

/**
 * JsonKey names, not property names, match the payload. Both user profiles may stay null.
 */
data class TransferLogModel(
    @field:JsonKey("amount_type") var type: Int = 0,
    @field:JsonKey("amount") var amount: Int = 0,
    @field:JsonKey("total_amount") var totalAmount: Int = 0,
    @field:JsonKey("service_fee") var serviceFee: Int = 0,
    @field:JsonKey("created_at") var createdAt: String = "",
    @field:JsonKey("user_info") var user: UserProfile? = null,
    @field:JsonKey("from_user_info") var fromUser: UserProfile? = null
)
