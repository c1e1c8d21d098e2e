/*
 * Gson-mapped profile of a staff agent, holding transfer flags, balance, pay channels, contact
 * details and crystal income figures in one mutable record.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

/**
 * Transfer permissions arrive as integer flags, not Booleans; contact data comes both as flat
 * contactId and contactAccount fields and as a nested, nullable ContactModel.
 */
data class StaffAgentModel(
    @SerializedName("agent_user_id")
    var agentUserId: String = "",

    @SerializedName("pid")
    var pid: String = "",

    @SerializedName("is_transfer")
    var isTransfer: Int = 0,

    @SerializedName("is_super_transfer")
    var isSuperTransfer: Int = 0,

    @SerializedName("amount")
    var amount: Double = 0.0,

    @SerializedName("pay_channel_list")
    var channels: List<AgentPayChannelModel> = emptyList(),

    @SerializedName("price_img")
    var priceImage: String = "",

    @SerializedName("contact_id")
    var contactId: Int = 1,

    @SerializedName("contact_account")
    var contactAccount: String = "",

    @SerializedName("contact_obj")
    var contact: ContactModel? = null,

    @SerializedName("sub_agent_count")
    var count: Int = 0,

    @SerializedName("income_crystal_amount") // 流水
    var incomeCrystalAmount: String = "",
    @SerializedName("income_crystal_rewards") // 奖励
    var incomeCrystalRewards: String = "",
    @SerializedName("income_crystal_total") // 总计
    var incomeCrystalTotal: String = "",
)
