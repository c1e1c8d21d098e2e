/*
 * Describes one transfer log entry read by Gson, with its type, amounts and fee as integers and
 * two nullable user profiles. A missing key keeps the constructor default.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

data class TransferLogModel(
    @field:SerializedName("amount_type") var type: Int = 0,
    @field:SerializedName("amount") var amount: Int = 0,
    @field:SerializedName("total_amount") var totalAmount: Int = 0,
    @field:SerializedName("service_fee") var serviceFee: Int = 0,
    @field:SerializedName("created_at") var createdAt: String = "",
    @field:SerializedName("user_info") var user: UserProfile? = null,
    @field:SerializedName("from_user_info") var fromUser: UserProfile? = null
)
