/*
 * Bottom sheet where the user types a speaker message and sends it with a speaker prop. Send opens
 * a confirmation dialog whose listener calls back into useSpeaker or buyProp, and both run their
 * network work in a scopeDialog scope. The text watcher is attached when the sheet is shown and
 * removed when its view is destroyed.
 */
package com.calmedor.live.modules.gift.dialog

import app.ui.binding.DialogPropSpeakerBinding
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.event3.ToastEvent
import app.gift.GiftShopConfig
import com.calmedor.live.dialog.showBottom

class PropSpeakerDialog : BaseBottomSheetDialog<DialogPropSpeakerBinding>(PropSpeakerInflater) {

    /**
     * Cleared on dismissal so the sheet stops holding the caller's lambda.
     */
    var callbak: ((String)-> Unit)? = null
    var model: GiftShopConfig.PropItem? = null
    var roomId: String? = null
    private fun openConfirmDialog(model: GiftShopConfig.PropItem?) {
        // With no prop set, Send does nothing.
        if (model == null) return
        val tips = binding?.mMessage?.text?.toString()?.trim() ?: ""
        // Blank input, after trimming, only shows a please-input toast and opens no confirmation.
        if (tips.isBlank()) {
            sendEvent(ToastEvent(R.string.please_input))
            return
        }
        // Needs an attached activity; without one, nothing is shown.
        activity?.supportFragmentManager?.let {
            val confirmDialog = ConfirmDialog2.getInstance(content = StringUtils.getString(R.string.prompt_confirm_use_speaker))
            // The prop is used only after confirmation, with the text captured at click time; one
            // the user holds none of is bought first.
            confirmDialog.setOnConfirmListener(SpeakerConfirmListener(model, this, tips))
            confirmDialog.open(it, "PropSpeakerDialog-SeeConfirmDialog")
        }
    }

    internal fun useSpeaker(model: GiftShopConfig.PropItem, tips: String) {
        scopeDialog {
            this@PropSpeakerDialog.UsePropCoroutine(this, model, tips)
        }
    }

    override fun onCreateDialog() {
        binding?.run {
            this.mSend.setDebouncedOnClickListener { openConfirmDialog(model) }
        }
    }

    override fun onDismissDialog() {
        callbak = null
        super.onDismissDialog()
    }

    fun openRechargeDialog() {
        activity?.supportFragmentManager?.let {
            WalletRechargeDialog().showBottom(it)
        }
    }

    override fun onShowDialog() {
        binding?.run {
            mMessage?.addTextChangedListener(watch)
        }
    }

    override fun onDestroyView() {
        binding?.run {
            // Mirrors the add in onShowDialog so the watcher is not left on the text field of a
            // destroyed view.
            mMessage?.removeTextChangedListener(watch)
        }
        super.onDestroyView()
    }

    private val watch = MessageCountWatcher(this)
    internal fun buyProp(model: GiftShopConfig.PropItem, success: () -> Unit) {
        scopeDialog {
            buyGoodsAction(success, this@PropSpeakerDialog, model)
        }
    }

}
