/*
 * When the signed-in user has no stored give record for this room, run starts a per-second
 * countdown tied to the activity. When the countdown finishes at zero, it saves the give record
 * and opens the first-give dialog, and onCountdownLog only logs each tick.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.net.time.Interval
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.utils.Logger
import java.util.concurrent.TimeUnit

class FirstGiveCheckCoroutine(
    private val activity: LiveRoomActivity,
    private val roomId: String
) {
    fun run() {
        //每次进入房间都判断一下当前主播是否送过礼，如果没有弹个新手送礼弹窗
        if (activity.dbManage.db.giveDao()
                .getByRoomId(UserSession.userId, roomId) == null
        ) {
            // Counts down from 100 to 0, one tick per second
            var countdownTimer = Interval(0L, 1L, TimeUnit.SECONDS, 100L)
                .life(activity)
                .subscribe { onCountdownLog(this, it) }
            // The finish callback passes the final count to onGiveCountdownTick, which acts only
            // when that count is 0.
            countdownTimer = countdownTimer.finish { onGiveCountdownTick(activity, this, it) }
            countdownTimer.start()
        }
    }

    companion object {
        fun onGiveCountdownTick(
            activity: LiveRoomActivity,
            countdownTimer: Interval,
            i: Long,
        ) {
            if (i == 0L) {
                activity.saveFirstGiveRecord()
                activity.openFirstGiveDialog()
            }
        }

        fun onCountdownLog(countdownTimer: Interval, i: Long) {
            Logger.d("当前秒数:$i", "关注送礼弹窗计时器")
        }
    }
}
