/*
 * Holds the crystal withdrawal and transfer settings that Gson reads from JSON, with each field
 * bound to its snake_case key. A missing key leaves the lists and strings empty, and it leaves
 * payPwdConfig null.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class CrystalWithdrawalConfigModel(
    @field:SerializedName("withdraw_crystal_moneys")
    var withdrawCrystalMoneys: List<Amount> = emptyList(),
    @field:SerializedName("transfer_crystal_moneys")
    var transferCrystalMoneys: List<Amount> = emptyList(),
    @field:SerializedName("tips")
    var tips: String = "",
    @field:SerializedName("agent_withdraw_tips")
    var withdrawTips: String = "",
    @field:SerializedName("pay_pwd_config")
    var payPwdConfig: Config? = null
) {
    /**
     * This is one amount option that pairs a whole-number dollar value with a crystal value.
     * Either value defaults to 0 when its key is absent.
     */
    data class Amount(
        @field:SerializedName("dollar")  var dollar: Int = 0,
        @field:SerializedName("crystal") var crystal: Int = 0
    )

    /**
     * 提现密码配置
     */
    data class Config(
        @field:SerializedName("withdraw_open_pay_pwd") var isPayPasswordRequired: Int = 1,
        @field:SerializedName("is_set_pay_pwd") var hasPwd: Int = 0
    )
}
