/*
 * Fetches an ID token in the caller's context, then logs and invokes the helper's optional
 * callback on the main thread.
 */
package com.calmedor.live.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GoogleSignInHelper.idTokenFetchLambda() {
    val idToken = fetchIdToken()
    withContext(Dispatchers.Main){
        Logger.d("回调 callback=$callback", "")
        callback?.invoke(idToken)
    }
}
