package app.model3

import app.annotations.JsonKey

/**
 * Missing keys fall back to these defaults: empty amount lists, empty tips, and a null
 * payPwdConfig when pay_pwd_config is absent.
 */
data class CrystalWithdrawalConfigModel(
    @field:JsonKey("withdraw_crystal_moneys")
    var withdrawCrystalMoneys: List<Amount> = emptyList(),
    @field:JsonKey("transfer_crystal_moneys")
    var transferCrystalMoneys: List<Amount> = emptyList(),
    @field:JsonKey("tips")
    var tips: String = "",
    @field:JsonKey("agent_withdraw_tips")
    var withdrawTips: String = "",
    @field:JsonKey("pay_pwd_config")
    var payPwdConfig: Config? = null
) {
    data class Amount(
        @field:JsonKey("dollar")  var dollar: Int = 0,
        @field:JsonKey("crystal") var crystal: Int = 0
    )

    /**
     * 提现密码配置
     */
    data class Config(
        @field:JsonKey("withdraw_open_pay_pwd") var isPayPasswordRequired: Int = 1,
        @field:JsonKey("is_set_pay_pwd") var hasPwd: Int = 0
    )
}
