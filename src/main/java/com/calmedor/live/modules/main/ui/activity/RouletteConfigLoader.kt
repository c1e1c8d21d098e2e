/*
 * After a five-second delay, loads the invite cash roulette config, but only for a user with a
 * non-blank token while openRoulette equals 1. The result is stored in the main activity's view
 * model. The roulette dialog opens only when the config's count is above zero.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.UserSession
import app.chat.model2.WheelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.text.isBlank

internal class RouletteConfigLoader(
    private val activity: MainActivity
) {

    suspend operator fun CoroutineScope.invoke() {
        delay(5000)
        // A blank token, or any openRoulette value other than 1, ends the call before any request
        // is made.
        if (UserSession.token.isBlank() || AppSettings.openRoulette != 1) return

        val f: WheelModel? = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            apiRequestCoroutine("/active/invite_cash_config", null, null)
        }).await()
        // The config is stored even when it is null, before the dialog check.
        activity.vm.setRouletteConfig(f)
        f?.takeIf { it.count > 0 }?.let(activity::showRouletteDialog)
    }
}
