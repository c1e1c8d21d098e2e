/*
 * Requests a new token and stores it in UserSession only when it is non-null and not blank;
 * otherwise the old token stays.
 */
package com.calmedor.live.modules.main.ui.activity

import app.user2.TokenModel
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 刷新token
 */
internal suspend fun CoroutineScope.refreshToken() {
    // A fresh SupervisorJob becomes the parent, so this IO call is not a child of this scope's
    // job.
    val tokenModel: TokenModel? = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postTokenRefreshRequest("/token/refresh", null, null)
    }).await()
    tokenModel?.token?.takeIf { it.isNotBlank() }?.let {
        UserSession.token = it
    }
}
