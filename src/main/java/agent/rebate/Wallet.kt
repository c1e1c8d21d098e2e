/*
 * Gson-mapped wallet holding a balance and a diamond amount, both decimals.
 */
package agent.rebate

import com.google.gson.annotations.SerializedName

class Wallet {
    @SerializedName("balance")
    var balance: Double = 0.0

    @SerializedName("diamond")
    var diamond: Double = 0.0
}
