/*
 * Holds one order's details as read from a JSON payload, with each property bound to its
 * snake_case key through Gson's SerializedName. The model has no logic of its own: it carries ids,
 * a numeric status with its display text, price, service and crystal amounts, timestamps and a
 * countdown. It also nests the agent's and user's profiles and the payment channel.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can fill a missing key with its default. Prices, crystal amounts and times stay as raw
 * strings, unparsed. The three nested objects are nullable and stay null when their keys are
 * absent.
 */
data class OrderDetailsModel(
    @SerializedName("id")
    var orderId: String = "",
    @SerializedName("channel")
    var channel: Int = 0,
    @SerializedName("order_no")
    var orderNo: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("agent_user_id")
    var agentUserId: String = "",
    @SerializedName("store_log_id")
    var storeLogId: String = "",
    
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("status_text")
    var statusText: String = "",
    
    @SerializedName("price")
    var price: String = "",
    @SerializedName("service_price")
    var servicePrice: String = "",
    @SerializedName("service_fixed_price")
    var serviceFixedPrice: String = "", 
    @SerializedName("service_amount")
    var serviceAmount: String = "",
    @SerializedName("crystal")
    var crystal: String = "",
    @SerializedName("crystal_service_price")
    var crystalServicePrice: String = "",
    @SerializedName("crystal_service_fixed_price")
    var crystalServiceFixedPrice: String = "",
    @SerializedName("crystal_service_amount")
    var crystalServiceAmount: String = "",
    @SerializedName("crystal_amount")
    var crystalAmount: String = "",
    @SerializedName("commission_crystal")
    var commissionCrystal: String = "",
    @SerializedName("crystal_agent_amount")
    var crystalAgentAmount: String = "",
    @SerializedName("proof_img")
    var proofImg: String = "",
    @SerializedName("reject_id")
    var rejectId: String = "",
    @SerializedName("reject_reason")
    var rejectReason: String = "",
    @SerializedName("complete_at")
    var completeAt: String = "",
    
    @SerializedName("paid_at")
    var paidAt: String = "",
    @SerializedName("expired_at")
    var expiredAt: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("countdown")
    var countdown: Long = 0L,
    
    @SerializedName("agent_user_info")
    var agentUserInfo: StaffUserModel? = null,
    @SerializedName("user_info")
    var user: UserProfile? = null,
    @SerializedName("payment")
    var paymentChannel: PaymentChannel? = null
)
