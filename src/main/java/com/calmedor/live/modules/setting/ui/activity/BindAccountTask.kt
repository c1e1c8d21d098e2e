/*
 * Sends an OAuth id token to the server to bind an account, then reports success and refreshes the
 * activity's account list.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.drake.brv.utils.models
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.bindAccount(type: String, activity: AccountBindActivity, idToken: String) {
    Post<Any>("/index/bindOauthAccount") {
        param("id_token", idToken)
        param("type", type)
    }.await()
    sendEvent(ToastEvent(R.string.bind_account_success))
    // Only "google" and "facebook" set a bind flag; any other type still toasts and refreshes the
    // list but changes no session state.
    if (type == "google") {
        UserSession.isBindGG = 1
    } else if (type == "facebook") {
        UserSession.isBindFB = 1
    }
    activity.binding.mRecyclerView.models = activity.accountList
}
