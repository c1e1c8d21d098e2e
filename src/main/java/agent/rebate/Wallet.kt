package agent.rebate

import app.annotations.NameAlias

/**
 * Both amounts are Double values that start at 0.0.
 */
class Wallet {
    @NameAlias("balance")
    var balance: Double = 0.0

    @NameAlias("diamond")
    var diamond: Double = 0.0
}
