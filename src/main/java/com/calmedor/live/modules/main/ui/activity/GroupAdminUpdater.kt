/*
 * Keeps the manage screen's admin preview in step with ChatGroupChangeAdminEvent. Type 0 removes
 * the event's user by userId, and type 1 replaces or appends that user; both cut the list to three
 * items, and other types change nothing.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.brv.utils.models
import app.event.ChatGroupChangeAdminEvent
import app.chat.model2.MuteStateModel

/**
 * 群管理员变更事件，列表最多显示3个
 */
suspend fun ChatGroupManageActivity.GroupAdminUpdater(er: ChatGroupChangeAdminEvent){
    if (er.type == 0) {
        //移除
        binding.mAdminList.models = binding.mAdminList.models.orEmpty()
            .filterNot { it is MuteStateModel && it.user?.userId == er.data.user?.userId }.take(3)
    } else if (er.type == 1) {
        //替换已有的成员，没有则添加
        val mutableList = binding.mAdminList.models.orEmpty()
            .map { if (it is MuteStateModel && it.user?.userId == er.data.user?.userId) er.data else it }
            .toMutableList()
        // With three admins already shown, a newly appended admin becomes the fourth item, and
        // take(3) drops it.
        if (mutableList.all { it !is MuteStateModel || it.user?.userId != er.data.user?.userId }) {
            mutableList.add(er.data)
        }
        binding.mAdminList.models = mutableList.take(3)
    }
}
