/*
 * Holds the wallet balances and switches that Gson reads from JSON. The balances are Doubles, the
 * switches are Ints and crystalDollar is a String.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys differ from the property names. A property can be renamed freely, but each key
 * string must match the JSON.
 */
data class WalletModel(
    @field:SerializedName("mizuan") var diamond: Double = 0.0,          // 钻石
    @field:SerializedName("mibi") var gold: Double = 0.0,               // 金币
    @field:SerializedName("jinbi") var crystal: Double = 0.0,           // 水晶
    @field:SerializedName("crystal_switch") var crystalSwitch: Int = 0, // 水晶兑换开关
    @field:SerializedName("withdraw_switch") var withdrawSwitch: Int = 0, // 提现开关
    @field:SerializedName("crystal_dollar") var crystalDollar: String = "",// 水晶余额折合美金
    @field:SerializedName("points") var points: Double = 0.0,
    @field:SerializedName("points_exchange_switch") var pointsSwitch: Int = 0, // 积分兑换开关
)
