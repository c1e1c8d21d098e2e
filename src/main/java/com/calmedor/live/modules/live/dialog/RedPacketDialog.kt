/*
 * Shows a pending red packet taken from the "data" argument, with the sender's avatar and text.
 * Tapping open sends the packet id to ReceiveRedPacketCoroutine.receiveRedPacket inside a
 * scopeDialog scope on Dispatchers.IO. openRedPacketDetailsDialog opens a dialog created by
 * IdDialogFactory on the activity's fragment manager.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.activityViewModels
import androidx.core.os.BundleCompat
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.live.im.model.RoomRedPacketModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.DialogOpenRedPocketPendingBinding
import kotlinx.coroutines.Dispatchers

@Suppress("RemoveRedundantQualifierName")
class RedPacketDialog :
    BaseBindingDialog<DialogOpenRedPocketPendingBinding>(DialogOpenRedPocketPendingBinding::inflate) {

    /**
     * Stays null when the arguments hold no parcelable under "data", and a null value here makes
     * the open button do nothing.
     */
    internal var data: RoomRedPacketModel? = null
    internal val vm: LiveRoomViewModel by activityViewModels()

    override fun onShowDialog() {
        // With no arguments, or with nothing stored under "data", the views keep their layout
        // defaults.
        val arguments = arguments ?: return
        data = BundleCompat.getParcelable(arguments, "data", RoomRedPacketModel::class.java)
        if (data == null) return
        binding?.let {
            with(it) {
                mAvatar.setUserAvatar(data?.user?.headimgurl)
                // A null text shows as an empty string rather than the literal "null".
                mTips.text = data?.text ?: ""
            }
        }
    }

    override fun onCreateDialog() {
        binding?.let {
            with(it) {
                // data?.id is read when the click happens, so the button uses whatever
                // onShowDialog has stored by then.
                mOpen.setDebouncedOnClickListener { openRedEnvelope(data?.id) }
                mRedPocketBg.loadImage(R.mipmap.ic_bg_room_page_red_envelope)
            }
        }
    }

    fun openRedPacketDetailsDialog(id : String){
        // Does nothing while the dialog has no activity.
        activity?.supportFragmentManager?.let {
            IdDialogFactory.getInstance(id).open(it)
        }
    }

    companion object {}

    private fun openRedEnvelope(id: String?) {
        // A null, empty or whitespace-only id returns here without any request.
        if (id.isNullOrBlank()) return
        scopeDialog(dispatcher = Dispatchers.IO) {
            with(ReceiveRedPacketCoroutine) { receiveRedPacket(this@RedPacketDialog, id) }
        }
    }
}
