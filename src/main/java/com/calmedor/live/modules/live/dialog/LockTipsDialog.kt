/*
 * Shows a centered tip dialog with an icon and a line of text, and it closes itself one second
 * after it starts. Arguments, when present, replace the default lock icon and unlocked-status text
 * in onCreateDialog. The auto-dismiss is posted to the main looper in onStart and removed again in
 * onDismiss.
 */
package com.calmedor.live.modules.live.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.RoomPassTipsDialogBinding

class LockTipsDialog : BaseBindingDialog<RoomPassTipsDialogBinding>(PassTipsBindingInflater, Gravity.CENTER, -1, -1) {

    private var icon: Int = R.drawable.icon_live_lock
    private var tips: String? = StringUtils.getString(R.string.live_room_status_unlocked)

    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismissSafe() }

    override fun onCreateDialog() {
        arguments?.let { args ->
            icon = args.getInt("icon")
            tips = args.getString("tips")
        }
        binding?.let {
            it.mIcon.setImageResource(icon)
            it.mTips.text = tips
        }
    }

    override fun onShowDialog() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Removing the callback first keeps a pending dismissSafe from running after this
        // dismissal.
        handler.removeCallbacks(dismissRunnable)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        handler.postDelayed(dismissRunnable, 1000)
    }

    companion object
}
