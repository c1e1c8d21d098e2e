/*
 * Sends the chosen sex to the user edit endpoint. Once the call succeeds, it clears
 * UserSession.modifySexAccess, shows a success toast, broadcasts a UserEditEvent with the returned
 * model and closes the GenderDialog.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent
import app.events.UserEditEvent

class EditSexCoroutine(private val dialog: GenderDialog, private val sex: Int) {

    suspend fun invoke(scope: CoroutineScope) {
        val deferred = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                PostResponseLambda("/user/edit_user_info", null) { param("sex", sex) }.invoke(this)
            }
        )
        // If the request or conversion throws, await rethrows and none of the following steps run.
        val model = deferred.await()
        UserSession.modifySexAccess = 0
        sendEvent(ToastEvent(R.string.change_success))
        sendEvent(UserEditEvent(model))
        dialog.dismissSafe()
    }
}
