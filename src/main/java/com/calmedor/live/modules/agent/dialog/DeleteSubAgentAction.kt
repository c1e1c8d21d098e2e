package com.calmedor.live.modules.agent.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import event.AgentEvents.AgentStaffChangedEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteSubAgent(callback: () -> Unit, userId: String?) {
    val deferred = Post<Any?>("/agent/del_sub_agent") {
        param("user_id", userId)
    }
    // await throws on failure, so the callback and AgentStaffChangedEvent follow only a successful
    // delete.
    deferred.await()
    // 更新员工管理
    callback.invoke()

    // 通知子代理已删除
    sendEvent(AgentStaffChangedEvent())
}
