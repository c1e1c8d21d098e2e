package app.agent.model

import app.annotations.JsonField
import app.user2.UserProfile

/**
 * Every property has a default, so an instance can be built with no arguments and later filled by
 * assignment. Prices and amounts are held as strings, so callers must parse them before any
 * arithmetic and handle the empty default. The three nested profiles and payment stay null unless
 * set. Equality compares every property, including those nested objects.
 */
data class OrderDetailsModel(
    @JsonField("id")
    var orderId: String = "",
    @JsonField("channel")
    var channel: Int = 0,
    @JsonField("order_no")
    var orderNo: String = "",
    @JsonField("user_id")
    var userId: String = "",
    @JsonField("agent_user_id")
    var agentUserId: String = "",
    @JsonField("store_log_id")
    var storeLogId: String = "",
    
    @JsonField("status")
    var status: Int = 0,
    @JsonField("status_text")
    var statusText: String = "",
    
    @JsonField("price")
    var price: String = "",
    @JsonField("service_price")
    var servicePrice: String = "",
    @JsonField("service_fixed_price")
    var serviceFixedPrice: String = "", 
    @JsonField("service_amount")
    var serviceAmount: String = "",
    @JsonField("crystal")
    var crystal: String = "",
    @JsonField("crystal_service_price")
    var crystalServicePrice: String = "",
    @JsonField("crystal_service_fixed_price")
    var crystalServiceFixedPrice: String = "",
    @JsonField("crystal_service_amount")
    var crystalServiceAmount: String = "",
    @JsonField("crystal_amount")
    var crystalAmount: String = "",
    @JsonField("commission_crystal")
    var commissionCrystal: String = "",
    @JsonField("crystal_agent_amount")
    var crystalAgentAmount: String = "",
    @JsonField("proof_img")
    var proofImg: String = "",
    @JsonField("reject_id")
    var rejectId: String = "",
    @JsonField("reject_reason")
    var rejectReason: String = "",
    @JsonField("complete_at")
    var completeAt: String = "",
    
    @JsonField("paid_at")
    var paidAt: String = "",
    @JsonField("expired_at")
    var expiredAt: String = "",
    @JsonField("created_at")
    var createdAt: String = "",
    @JsonField("countdown")
    var countdown: Long = 0L,
    
    @JsonField("agent_user_info")
    var agentUserInfo: StaffUserModel? = null,
    @JsonField("user_info")
    var user: UserProfile? = null,
    @JsonField("payment")
    var paymentChannel: PaymentChannel? = null
)
