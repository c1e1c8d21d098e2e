/*
 * Applies a PK progress event, treating the first two teams as this side and the other side.
 * Scores and top-three ranks go to the PK layout, and a missing team counts as score 0 with three
 * empty rank entries. Each team member's score is then copied into the gift experience of the
 * local seat that holds the same IM id.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.VoicePkProgressEvent
import app.room.model.TeamResultModel

/**
 * 处理PK进度事件 VoicePkProgressEvent
 */
fun VoicePkFragment.PkProgressUpdater(event: VoicePkProgressEvent) {
    val team1 = event.teams.getOrNull(0)
    val team2 = event.teams.getOrNull(1)

    val myScore = team1?.teamScore ?: 0L
    val otherScore = team2?.teamScore ?: 0L

    val myTop3 = team1?.rankTop3 ?: List(3) { TeamResultModel.TeamRankEntry() }
    val otherTop3 = team2?.rankTop3 ?: List(3) { TeamResultModel.TeamRankEntry() }

    // 1. 更新视图进度条
    mPiuVoicePkLayout?.setPkProgress(myScore, otherScore)
    mPiuVoicePkLayout?.setPkRank(myTop3, otherTop3)

    // 2. 数据绑定核心逻辑：遍历 micList，记录麦上用户 imUserId 对应的麦位下标
    val userIdToIndexMap = LinkedHashMap<String, Int>()
    vm.micList.forEachIndexed { index, micData ->
        val imUserId = micData.value?.user?.imUserId
        if (!imUserId.isNullOrBlank()) {
            // If one IM id sits on two seats, the later index overwrites the earlier one.
            userIdToIndexMap[imUserId] = index
        }
    }

    // 合并两个队伍的 micList
    val combinedMicList = (team1?.micList.orEmpty()) + (team2?.micList.orEmpty())

    combinedMicList.forEach { micUser ->
        if (micUser.imUserId.isBlank()) return@forEach
        // Members who are not on a local seat are skipped; for example, an id seated at index 2
        // sets mSeatList[2]'s gift experience to its score.
        userIdToIndexMap[micUser.imUserId]?.let { index ->
            val memberInfo = mSeatList.getOrNull(index)
            // 将 score 赋值给对应的 giftExp
            memberInfo?.setGiftExp(micUser.score)
        }
    }
}
