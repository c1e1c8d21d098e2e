/*
 * Shows a red envelope's sender, the amount this user opened, the totals and a list of who
 * received how much. The close buttons and list adapter are set up once in onCreateDialog, while
 * onShowDialog fills the views from data. So data must be assigned before the dialog is shown; if
 * it is null, the show step returns and the views stay unfilled.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.DialogRoomRedEnvelopeInfoBinding
import app.ui.binding.ItemRoomRedEnvelopeInfoBinding
import app.gift.RedPacketReceiveInfo
import app.gift.RedPacketReceiveInfo.ReceiveRecord
import com.drake.spannable.addSpan

class RedEnvelopeDialog : BaseBindingDialog<DialogRoomRedEnvelopeInfoBinding>(DialogRoomRedEnvelopeInfoBinding::inflate) {

    var data: RedPacketReceiveInfo? = null

    override fun onCreateDialog() {
        // With cancel off, the back and close buttons below are the ways to dismiss the dialog.
        isCancelable = false
        binding?.run {
            mBack.setDebouncedOnClickListener { dismissSafe() }
            mClose.setDebouncedOnClickListener { dismissSafe() }
            mRecyclerView.setup {
                addType<ReceiveRecord>(R.layout.item_room_red_envelope_info)
                onBind {
                    val model = getModel<ReceiveRecord>()
                    val itemBinding = getBinding<ItemRoomRedEnvelopeInfoBinding>()
                    itemBinding.mAvatar.loadImage(model.user?.headimgurl)
                    itemBinding.mNickname.text = model.user?.nickname.orEmpty()
                    itemBinding.mMoney.text = model.openMoney.formatAsAmountWithSeparator()
                    // The lucky marker shows only when lucky equals 1, and any other value hides
                    // it, so a recycled row never keeps an old marker.
                    itemBinding.mGroup.isVisible = model.lucky == 1
                }
            }
        }
    }

    override fun onShowDialog() {
        val dataBean = data ?: return
        binding?.run {
            mAvatar.loadImage(dataBean.info?.user?.headimgurl)
            mTips.text = dataBean.info?.text
            // The money text, totals and list are filled only while an activity is available,
            // because the diamond image span needs it as a context.
            activity?.let { fragmentActivity ->
                mMoney.text = "".addSpan("image", CenterImageSpan(fragmentActivity, R.mipmap.ic_icon_diamond)
                    .setDrawableSizeDp(16)
                    .setMarginHorizontalDp(4)).addSpan(dataBean.openMoney.formatAsAmountWithSeparator())
                // The totals show the received amount against the total amount, and the received
                // count against the total count; both are skipped when info is null.
                dataBean.info?.run {
                    mTotalTips.text = StringUtils.getString(
                        R.string.red_envelope_diamond,
                        receiveMoney.formatAsAmountWithSeparator(),
                        money.formatAsAmountWithSeparator()
                    )
                    mNumberTips.text = StringUtils.getString(
                        R.string.red_envelope_quantity,
                        receiveNum.toString(), num.toString()
                    )
                }
                mRecyclerView.models = dataBean.list
            }
        }
    }
}
