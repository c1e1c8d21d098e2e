/*
 * Changes one permission of a target user: it posts type, status and target user id to the pull
 * auth endpoint, waits for the reply, updates the more screen's view model, then broadcasts a
 * UserDynamicPreEvent. The steps run in that order, so a failed request throws from await and
 * neither the model nor listeners change.
 */
package com.calmedor.live.modules.user.ui.activity

import app.chat.model2.UserInfoModel
import app.events.UserDynamicPreEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 更新用户权限信息
 */
class UserPermissionUpdater(
    private val type: Int,
    private val activity: UserMoreActivity,
    private val userId: String,
    private val status: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 1) 调用接口
        val requestType = type
        val requestStatus = status
        val requestUserId = userId
        val request: suspend CoroutineScope.() -> Any? = { post<Any?>(
            path = "/user/pullUserAuth",
            tag = null,
            block = {
                applyPullAuthParams(
                    type = requestType,
                    status = requestStatus,
                    userId = requestUserId,
                    builder = this
                )
            }
        ) }

        val deferred = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                request.invoke(this)
            }
        )
        deferred.await()

        // 2) 更新 VM 状态
        if (type == 0) {
            val permissionStatus = status
            activity.vm.updateData {
                applyFirstPermissionStatus(status = permissionStatus, info = it)
            }
        } else if (type == 1) {
            val permissionStatus = status
            activity.vm.updateData {
                applySecondPermissionStatus(status = permissionStatus, info = it)
            }
        }

        // 3) 发送事件
        sendEvent(UserDynamicPreEvent(userId, type, status))
    }

    companion object {
        private fun applyPullAuthParams(
            type: Int,
            status: Int,
            userId: String,
            builder: BodyRequest
        ) {
            builder.param("type", type)
            builder.param("status", status)
            builder.param("target_user_id", userId)
        }

        // 只替换权限的第一项
        private fun applyFirstPermissionStatus(status: Int, info: UserInfoModel) {
            // copy with one positional argument replaces only the first constructor field, keeping
            // the rest.
            info.permission = info.permission.copy(status)
        }

        // 只替换权限的第二项
        private fun applySecondPermissionStatus(status: Int, info: UserInfoModel) {
            // Keeps the first field and sets the second, e.g. first field 1 with status 0 gives
            // first 1, second 0.
            info.permission = info.permission.let { it.copy(it.component1(), status) }
        }
    }
}
