package app.agent.model

import annotations.JsonAnnotations
import app.user2.UserProfile

/**
 * Inherits the UserProfile fields and also holds a separate user_info profile.
 */
class TransactionRecord : UserProfile() {
    @JsonAnnotations.NameAlias("amount")
    var amount: Double = 0.0
    @JsonAnnotations.NameAlias("user_info")
    var user: UserProfile? = null
    @JsonAnnotations.NameAlias("created_at")
    var createdAt: String = ""
}
