/*
 * Reacts to an ImLoginEvent by calling alreadyLogin and then handlerFirstAction, in that order.
 */
package com.calmedor.live.modules.main.ui.activity

import event.ImLoginEvent
import kotlinx.coroutines.CoroutineScope

class LoginInitLambda(private val activity: MainActivity) {

    suspend fun invoke(scope: CoroutineScope, event: ImLoginEvent) {
        activity.alreadyLogin()
        activity.handlerFirstAction()
    }
}
