/*
 * Fetches the server's default avatar list on an IO coroutine, picks one at random and shows it on
 * the registration screen, hiding the no-avatar view.
 */
package com.calmedor.live.modules.main.ui.activity

import android.view.View
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadDefaultAvatar(activity: RegisterAccountActivity) {
    val default = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<List<String>>("/index/defaultAvatar", null, null)
    }).await()

    // A null response gives null here, so the avatar field and both views stay unchanged.
    val mAvatar: String? = default?.random()

    if (mAvatar != null) {
        activity.avatar = mAvatar
        activity.binding.mAvatar.loadImage(activity.avatar)
        activity.binding.mNotAvatar.visibility = View.GONE
    }
}
