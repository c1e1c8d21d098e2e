/*
 * Shows a room red packet's sender avatar and text. Tapping open runs ReceiveRedPacketCoroutine
 * with the packet id inside a dialog scope; data must be set before showing.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.RoomOpenRedEnvelopeBinding
import com.calmedor.live.dialog.BaseBindingDialog
import app.room.model.RedPacketInfo

class RedEnvelopeDialog2 : BaseBindingDialog<RoomOpenRedEnvelopeBinding>(RoomOpenRedEnvelopeBinding::inflate) {

    var data: RedPacketInfo? = null

    override fun onCreateDialog() {
        binding?.mOpen?.setDebouncedOnClickListener {
            // Does nothing when data is null.
            data?.let { openRedEnvelope(it.id) }
        }
    }

    override fun onShowDialog() {
        binding?.mAvatar?.setUserAvatar(data?.user?.headimgurl)
        binding?.mTips?.text = data?.text ?: ""
    }

    private fun openRedEnvelope(id: Long) {
        scopeDialog {
            ReceiveRedPacketCoroutine(this@RedEnvelopeDialog2, id)(this)
            // Reached only if the receive call returns without throwing.
            dismissSafe()
        }
    }
}
