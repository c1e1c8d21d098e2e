/*
 * Exchanges one goods item for another currency: the activity's type picks the endpoint, the goods
 * id is posted, and on code "1" the cached session balances are adjusted, copied into the activity
 * config and the exchange UI is redrawn. Code "1016" goes to CertificationHelper.checkPre, and any
 * other code shows the server message as a toast.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.event2.Placeholder
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.calmedor.live.utils.CertificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.exchangeGoodsTask(
    activity: ExchangeActivity,
    onSuccess: () -> Unit,
    goods: GoodsModel.Goods
) {
  val type = activity.type
  // Any type other than CRYSTAL or POINTS falls through to the Mibi endpoint.
  val path = when (type) {
    "CRYSTAL" -> "/user/exchange"
    "POINTS" -> "/user_currency/points_exchange_crystal"
    else -> "/user/exchangeMibi"
  }
  // The SupervisorJob detaches the request from this scope's job, so a failure reaches the caller
  // only through await.
  val res = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postBaseResponseRequest(path, null) {
      param("id", goods.id)
    }
  }).await()
  val code = res.code
  if (code == "1") {
    onSuccess()
    when (activity.type) {
      "CRYSTAL" -> {
        // Example: CRYSTAL goods with amount 10 and price 50 add 10 diamond and take 50 crystal;
        // balance shows the gained currency, balance2 the spent one.
        UserSession.diamond += goods.amount
        UserSession.crystal -= goods.price
        activity.config.balance = UserSession.diamond
        activity.config.balance2 = UserSession.crystal
      }

      "POINTS" -> {
        UserSession.crystal += goods.amount
        UserSession.points -= goods.price

        activity.config.balance = UserSession.crystal
        activity.config.balance2 = UserSession.points
      }

      else -> {
        UserSession.gold += goods.amount
        UserSession.diamond -= goods.price

        activity.config.balance = UserSession.gold
        activity.config.balance2 = UserSession.diamond
      }
    }
    activity.setupExchangeUI(activity.config)
    sendEvent(ToastEvent(R.string.exchange_successful))
    sendEvent(Placeholder())
  } else if (code == "1016") {
    CertificationHelper.checkPre()
  } else {
    sendEvent(ToastEvent(res.message))
  }
}
