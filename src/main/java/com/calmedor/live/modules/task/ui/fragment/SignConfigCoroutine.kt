/*
 * Fetches the sign-in config by POST on the IO dispatcher, with no tag or request block. It passes
 * the possibly null result to the fragment's setSignIn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.task.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.task.SignConfig

suspend fun CoroutineScope.loadSignConfig(context: TaskCenterFragment) {
    val response =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequestCoroutine<SignConfig>("/sign/config", null, null)
        }).await()
    context.setSignIn(response)
}
