/*
 * Bundles a type string, a nullable PaymentChannel and a withdrawal flag that defaults to false.
 */
package app.event2

import app.agent.model.PaymentChannel

data class WalletPaymentChannelEvent (
    var type: String = "",
    var channel: PaymentChannel? = null,
    var isWithdrawal: Boolean = false
)
