/*
 * Extends UserProfile with a numeric amount, a nested user profile and a creation-time string,
 * filled by Gson from snake_case keys.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

class TransactionRecord : UserProfile() {
    @SerializedName("amount")
    var amount: Double = 0.0
    @SerializedName("user_info")
    var user: UserProfile? = null
    @SerializedName("created_at")
    var createdAt: String = ""
}
