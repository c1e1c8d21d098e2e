/*
 * Saves a new avatar URL for UserEditActivity with a GET to /user/edit_user_info in
 * lifecycleScope, then copies the returned headimgurl and avatarAlbums into the view model.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.calmedor.live.R
import kotlinx.coroutines.launch
import app.model.UserEditInfoModel
import app.event3.ToastEvent
import app.events.UserEditEvent

fun UserEditActivity.saveUserInfo(headimgurl: String) {
    lifecycleScope.launch {
        val result = Get<UserEditInfoModel?>("/user/edit_user_info") {
            param("headimgurl", headimgurl)
        }.await()
        result?.let { data ->
            vm.updateData { userInfo ->
                userInfo.headimgurl = data.headimgurl
                userInfo.avatarAlbums = data.avatarAlbums
            }
        }

        // The toast and UserEditEvent are sent even when the server returned null, in which case
        // the event carries null.
        sendEvent(ToastEvent(R.string.saved_successfully))
        sendEvent(UserEditEvent(result))
    }
}
