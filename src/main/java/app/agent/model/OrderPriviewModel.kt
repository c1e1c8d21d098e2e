package app.agent.model

import annotations.JsonAnnotations

/**
 * Both parts default to null, so any code reading an order preview must handle a missing payment
 * or cost.
 */
data class OrderPriviewModel(
    @JsonAnnotations.NameAlias("payment")
    var paymentChannel: PaymentChannel? = null,
    @JsonAnnotations.NameAlias("cost")
    var cost: CostModel? = null
) {
    /**
     * Amounts stay as strings as received. The price field reads the JSON key money, not price.
     */
    data class CostModel(
        @JsonAnnotations.NameAlias("money")
        var price: String = "",
        @JsonAnnotations.NameAlias("service_price")
        var servicePrice: String = "",
        @JsonAnnotations.NameAlias("service_fixed_price")
        var serviceFixedPrice: String = "",
        @JsonAnnotations.NameAlias("service_amount")
        var serviceAmount: String = "",
        @JsonAnnotations.NameAlias("crystal")
        var crystal: String = "",
        @JsonAnnotations.NameAlias("crystal_service_price")
        var crystalServicePrice: String = "",
        @JsonAnnotations.NameAlias("crystal_service_fixed_price")
        var crystalServiceFixedPrice: String = "",
        @JsonAnnotations.NameAlias("crystal_service_amount")
        var crystalServiceAmount: String = "",
        @JsonAnnotations.NameAlias("crystal_amount")
        var crystalAmount: String = "",
    )
}
