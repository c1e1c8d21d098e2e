/*
 * Bottom sheet where an audience member picks a diamond amount to pay when applying for the mic.
 * onCreateDialog sets the tip text, the input filter and the button listeners. onShowDialog reads
 * the room's minimum from the shared LiveRoomViewModel and resets min, amount, filter and field
 * text. The plus and minus buttons step amount within min to AMOUNT_MAX. Confirm checks the typed
 * text and hands it to upMicApplyCall inside a dialog scope.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.NumberRangeInputFilter
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.gift.dialog.WalletRechargeDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import app.ui.binding.DialogLiveAudienceApplyRobBinding
import app.event3.ToastEvent
import com.drake.spannable.addSpan

/**
 * 观众申请上麦支付弹窗
 */
class UpMicPayDialog : BaseBottomSheetDialog<DialogLiveAudienceApplyRobBinding>(
    DialogLiveAudienceApplyRobBinding::inflate
) {
    /**
     * Cleared in onDismissDialog so a closed dialog keeps no reference to the caller's lambda.
     */
    var callback: (() -> Unit)? = null

    private val vm by activityViewModels<LiveRoomViewModel>()

    /**
     * 最小值支付金额
     */
    var min = 100

    // 支付的金额
    var amount = 0

    override fun onCreateDialog() {
        binding?.mTips?.text = StringUtils.getString(R.string.actual_connection_order).addSpan(
            StringUtils.getString(R.string.connection_payment),
            arrayOf(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)))
        )
        // Uses the default min of 100 until onShowDialog swaps in the room's own limit.
        binding?.mAmount?.filters =
            arrayOf(NumberRangeInputFilter(min, AMOUNT_MAX))
        binding?.mAdd?.setOnClickListener {
            updateAmount(1)
        }
        binding?.mRemoved?.setOnClickListener {
            updateAmount(-1)
        }
        binding?.mConfirm?.setDebouncedOnClickListener {
            upMicApply()
        }
    }

    override fun onDismissDialog() {
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        val model = vm.data.value
        val chatUpMicPayMinNumLimit =
            model?.room?.chatSetting?.chatUpMicPayMinNumLimit ?: DEFAULT_AMOUNT_MIN
        val context = activity ?: return
        // 钻石图标
        val diamondSpan =
            CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(18)
                .setMarginHorizontalDp(6)
        binding?.mTitle?.text = StringUtils.getString(R.string.distance_to_first_place, amount.toString())
            .addSpan(
                "image",
                diamondSpan
            )
        // Example: a room limit of 500 sets min and amount to 500 and the field to "500"; minus
        // then stays at 500 and plus gives 501.
        min = chatUpMicPayMinNumLimit
        amount = chatUpMicPayMinNumLimit
        // The filter follows the room's minimum too, or it would refuse the minimum and the steps above it.
        binding?.mAmount?.filters = arrayOf(NumberRangeInputFilter(min, AMOUNT_MAX))
        binding?.mAmount?.setText(chatUpMicPayMinNumLimit.toString())
    }

    private fun upMicApply() {
        val roomId = vm.data.value?.roomId
        if (roomId.isNullOrBlank()) return
        // The typed text is sent, not amount, so a hand-edited value is what gets paid.
        val amountText = binding?.mAmount?.text.toString().trim()
        // Only blank text or the literal "0" is refused here, with a toast asking for an amount.
        if (amountText.isBlank() || amountText == "0") {
            sendEvent(ToastEvent(R.string.please_enter_payment_amount))
            return
        }
        scopeDialog {
            upMicApplyCall(this@UpMicPayDialog, roomId, amountText)
        }
    }

    /**
     * 数量调整
     */
    private fun updateAmount(increment: Int) {
        // Example: amount 100 with min 100 and -1 gives 99, clamped to 100. Typing does not change
        // amount, so a step after typing starts from the last stepped value.
        amount = (amount + increment).coerceIn(min, AMOUNT_MAX)
        binding?.mAmount?.setText(amount.toString())
    }

    /**
     * 跳转到充值界面
     */
    fun openRechargeDialog() {
        // Does nothing when the dialog is no longer attached to an activity.
        val context = activity ?: return
        val manager = context.supportFragmentManager ?: return
        WalletRechargeDialog().showBottom(manager)
    }

    companion object {
        /**
         * 默认的最大金额
         */
        private const val AMOUNT_MAX = 99999999

        /**
         * 默认的最小金额
         */
        private const val DEFAULT_AMOUNT_MIN = 100
    }

}
