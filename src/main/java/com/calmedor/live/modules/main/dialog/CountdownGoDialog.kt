/*
 * Shows a full-width popup anchored to the top that introduces the popular room held in data. Each
 * show fills the header views from data and starts an Interval whose tick values are written into
 * the Go label. The Interval's finish closes the dialog, and dismissal cancels it. Go posts a
 * RoomEntryInfo event rather than opening the room itself.
 */
package com.calmedor.live.modules.main.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.DialogPushOnlineRoomBinding
import app.event.RoomEntryInfo
import java.util.concurrent.TimeUnit
import app.chat.model2.PopularRoomModel

class CountdownGoDialog : BaseBindingDialog<DialogPushOnlineRoomBinding>(PushOnlineRoomInflater, Gravity.TOP, ViewGroup.LayoutParams.MATCH_PARENT) {

    override fun onCreateDialog() {
        binding?.let {
            it.mClose.setDebouncedOnClickListener { dismissSafe() }
            it.mGo.setDebouncedOnClickListener {
                // A null or blank room id does nothing, and the dialog is not dismissed here
                // either way.
                data?.roomId?.takeIf { roomId -> roomId.isNotBlank() }?.let { roomId ->
                    sendEvent(RoomEntryInfo(roomId))
                }
            }
        }
    }

    /**
     * Kept so onDismissDialog can stop the ticks early; every show replaces it with a new timer.
     */
    private var interval: Interval? = null
    override fun onDismissDialog() {
        interval?.cancel()
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        binding?.let {
            it.mAvatar.setUserAvatar(data?.user?.headimgurl, data?.user?.sex)
            val nickname = data?.user?.nickname ?: ""
            // An empty nickname still renders as a lone @.
            it.mNickname.text = "%s".format("@${nickname}")
            it.mCountry.setIcon(data?.user?.country?.icon)
            it.mSex.setSex(data?.user?.sex, data?.user?.age)
            it.mDesc.text = data?.roomName ?: ""
            it.mLocalText.text = data?.user?.locale?.title ?: ""
            it.mPeopleText.text = data?.count.formatAsAmount()
        }

        // Counts down from 15 to 0 seconds, then closes the dialog
        interval = Interval(0, 1, TimeUnit.SECONDS, 15).subscribe { remaining ->
            binding?.mGoText?.let {
                it.text = "%s".format("Go($remaining)")
            }
        }.finish {
            dismissSafe()
        }.start()
    }

    /**
     * Set this before showing, because onShowDialog reads it once while Go reads it at tap time.
     */
    var data: PopularRoomModel? = null
}
