/*
 * Fetches a user's profile over POST on the IO dispatcher and stores it in the activity's view
 * model.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.chat.model2.UserInfoModel

internal object UserInfoLoader {
    /**
     * 请求该用户的资料，拿到结果后写入 vm
     */
    internal suspend fun CoroutineScope.loadUserInfo(activity: UserDetailsActivity) {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            post<UserInfoModel?>("/user/get_user_info", null) {
                param("user_id", activity.userId)
            }
        }).await()?.let {
            activity.vm.setUser(it)
        }
    }
}
