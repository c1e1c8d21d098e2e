package store

import app.model3.WalletModel
import com.calmedor.live.base.constants.UserSession

/**
 * Keeps the latest wallet (/user/my_store) that a screen loaded and writes its balances and switches
 * into UserSession, which the screens read after update; a null answer keeps the last one.
 */
object StoreManager {
    var wallet: WalletModel? = null
        private set

    fun update(model: WalletModel?) {
        if (model == null) return
        wallet = model
        UserSession.diamond = model.diamond
        UserSession.gold = model.gold
        UserSession.crystal = model.crystal
        UserSession.crystalSwitch = model.crystalSwitch
        UserSession.withdrawSwitch = model.withdrawSwitch
        UserSession.crystalDollar = model.crystalDollar
        UserSession.points = model.points
        UserSession.pointsSwitch = model.pointsSwitch
    }
}
