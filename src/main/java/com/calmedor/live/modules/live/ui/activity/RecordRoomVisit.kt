/*
 * The user id is read from UserSession at insert time, and the room id is stored in the entity's
 * extra field through the activity's giveDao.
 */
package com.calmedor.live.modules.live.ui.activity

import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.model.RoomModel
import entity.GiveEntity

/**
 * 为当前用户和直播间插入一条记录
 */
private suspend fun RecordRoomVisit(activity: LiveRoomActivity, room: RoomModel) {
    activity.dbManage.db.giveDao()
        .insert(
            GiveEntity(
                uid = UserSession.userId,
                extra = room.roomId,
            )
        )
}
