/*
 * Tells the user why they left a live room. The exit code in the intent picks a tip string, and
 * that tip is shown in a confirm dialog that finishes the activity when its callback runs. A
 * reason with no matching tip closes the activity at once and shows nothing.
 */
package com.calmedor.live.modules.live.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.common.dialog.ConfirmDialog
import com.calmedor.live.modules.live.utils.ExitReason

/**
 * 退出房间提示
 */
class QuitRoomTipsActivity : PiuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "code" extra falls back to the normal-exit code, so such an intent shows the
        // ordinary exit tip.
        val code = intent.getIntExtra("code", ExitReason.NORMAL.code)
        val reason = ExitReason.fromCode(code)
        when (reason) {
            ExitReason.NORMAL -> {
                val tip = StringUtils.getString(R.string.room_exit_tips)
                openCommonTips(tip)
            }
            ExitReason.INACTIVITY_TIMEOUT -> {
                val tip = StringUtils.getString(R.string.idle_timeout_close_room_hint)
                openCommonTips(tip)
            }
            ExitReason.LIVE_ID_EXPIRED -> {
                val tip = StringUtils.getString(R.string.live_expired_tips)
                openCommonTips(tip)
            }
            ExitReason.KICKED_BY_SERVER -> {
                val tip = StringUtils.getString(R.string.chat_room_kicked_out)
                openCommonTips(tip)
            }
            ExitReason.ROOM_DISSOLVED -> {
                val tip = StringUtils.getString(R.string.chat_room_dissolved)
                openCommonTips(tip)
            }
            else -> {
                // No tip exists for this reason, so nothing is shown.
                finish()
            }
        }
    }

    private fun openCommonTips(tips: CharSequence) {
        val confirmDialog = ConfirmDialog()
        confirmDialog.tips = tips
        // The activity finishes only through this callback, so it stays open while the dialog is
        // up.
        confirmDialog.callback = { finish() }
        confirmDialog.open(supportFragmentManager)
    }

}
