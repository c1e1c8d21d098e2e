/*
 * Loads a user's profile for the user card and passes a non-null result to the card's details view
 * model.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.Post
import app.chat.model2.UserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.userInfo(dialog: UserCardDialog) {

    val serial = Post<UserInfoModel?>("/user/get_user_info") {
        // Each id is sent only when it is non-blank, so either one or both may identify the user.
        if (!dialog.imUserId.isNullOrBlank())
            param("im_user_id", dialog.imUserId)
        if (!dialog.userId.isNullOrBlank())
            param("user_id", dialog.userId)
    }
    val result: UserInfoModel? = serial.await()

    result?.let {
        dialog.vmUserDetails.setUser(result)
    }
}
