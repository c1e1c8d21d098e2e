/*
 * Posts the certification request on the IO dispatcher and waits for it. It then marks the session
 * as signed with role 1, closes the dialog and broadcasts CertificationSuccessEvent.
 */
package com.calmedor.live.modules.anchor.dialog

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.agent.ui.fragment.postRequest
import app.events2.CertificationSuccessEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CertificationDialog.submitCertification(scope: CoroutineScope) {
    // The added SupervisorJob replaces the scope's Job as the parent of this async.
    val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postRequest("/anchor/certification", null, null)
    })
    // If await throws, the session updates, the dismissal and the event below are all skipped.
    deferred.await()
    UserSession.isSign = 1
    UserSession.role = 1
    dismissSafe()
    sendEvent(CertificationSuccessEvent())
}
