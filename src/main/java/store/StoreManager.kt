package store

import app.model3.WalletModel

/**
 * Keeps the latest wallet (/user/my_store) that a screen loaded; a null answer keeps the last one.
 */
object StoreManager {
    var wallet: WalletModel? = null
        private set

    fun update(model: WalletModel?) {
        if (model != null) wallet = model
    }
}
