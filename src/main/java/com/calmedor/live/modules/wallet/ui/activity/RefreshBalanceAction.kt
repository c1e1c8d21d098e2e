/*
 * Returns a suspend handler that ignores its Placeholder and calls activity.setBalance.
 */
package com.calmedor.live.modules.wallet.ui.activity

import app.event2.Placeholder
import kotlinx.coroutines.CoroutineScope

fun refreshBalanceAction(activity: WalletActivity): suspend CoroutineScope.(Placeholder) -> Unit = {
  activity.setBalance()
}
