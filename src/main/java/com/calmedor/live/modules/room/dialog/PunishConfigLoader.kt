/*
 * Fetches the PK configuration on the IO dispatcher, then gives the dialog its punishments, the
 * first one's id and the list to display.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Loads the PK configuration, keeps its punishments and selects the first one. */
class PunishConfigLoader(
    private val dialog: VoicePkSettingsDialog
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val response =
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postVoicePkConfigLambda("/room_play/pk_config", null, null).invoke(this)
        }).await()
        dialog.punishs = response.punish
        // A null or empty list, or a null id, leaves an empty string.
        dialog.punishId = dialog.punishs?.firstOrNull()?.id?:""
        dialog.binding?.mPunishList?.models = dialog.punishs
    }

}
