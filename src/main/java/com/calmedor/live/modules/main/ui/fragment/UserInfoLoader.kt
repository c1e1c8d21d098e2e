/*
 * Fetches the chat partner's user info by the fragment's imUserId on the IO dispatcher, then
 * either stores it in the fragment's view model or closes the fragment.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal object UserInfoLoader {

    private fun addImUserIdParam(
        fragment: ChatFragment,
        builder: BodyRequest,
    ) {
        builder.param("im_user_id", fragment.imUserId)
    }

    suspend fun load(scope: CoroutineScope, fragment: ChatFragment) {
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = {
                    fetchUserInfo("/user/get_user_info", null) {
                        addImUserIdParam(fragment, this)
                    }
                },
            )
        )

        val response = deferred.await()

        // Code "1" with non-null data sets the user. Null data closes the chat. Any other code
        // first shows a toast with the server message and then closes the chat.
        if (response.code == "1") {
            val user = response.data
            if (user != null) {
                fragment.vm.setUser(user)
            } else {
                fragment.back()
            }
        } else {
            sendEvent(ToastEvent(response.message))
            fragment.back()
        }
    }
}
