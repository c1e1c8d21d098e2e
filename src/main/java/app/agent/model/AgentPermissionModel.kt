/*
 * Holds an agent's permission flags, read by Gson from snake_case keys; each flag is 1 for granted
 * and 2 for denied, and defaults to 2, so a missing key reads as denied.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class AgentPermissionModel(
    @SerializedName(value = "is_transfer")
    var isTransfer: Int = 2,                        // 转队权限(1有权限，2没有权限)
    @SerializedName(value = "is_super_transfer")
    var isSuperTransfer: Int = 2,                   // 超级转队
    @SerializedName(value = "transfer_quota_auth")
    var transferQuotaAuth: Int = 2,                 // 转水晶权限(1有权限，2没有权限)
    @SerializedName(value = "recharge_auth")
    var rechargeAuth: Int = 2,                      // 充值水晶权限(1有权限，2没有权限)
    @SerializedName(value = "crystal_exchange_quato_auth")
    var exchangeAuth: Int = 2        // 水晶兑换额度权限(1有权限，2没有权限)
)
