/*
 * Carries an order preview parsed by Gson: a payment field and a cost breakdown, each nullable and
 * left null when the JSON omits it.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName

data class OrderPriviewModel(
    @SerializedName("payment")
    var paymentChannel: PaymentChannel? = null,
    @SerializedName("cost")
    var cost: CostModel? = null
) {
    /**
     * All amounts stay as strings, so callers parse them before doing arithmetic. The JSON key
     * money maps to price, and each crystal field mirrors a money field. Every field falls back to
     * an empty string when missing.
     */
    data class CostModel(
        @SerializedName("money")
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
    )
}
