/*
 * Shows a withdrawal order's details in a bottom sheet, with actions to chat with the agent,
 * confirm receipt or raise a dispute. Showing the dialog calls loadData, which runs
 * loadWithdrawalDetail inside scopeDialog. setOrderInfo turns an OrderDetailsModel into the rows
 * of the RecyclerView. createInterval runs a per-second countdown that rewrites the first row and
 * reloads the order when it reaches zero. The handlers read the shared data field and do nothing
 * while it is null. The countdown is cancelled before each reload and when the dialog is
 * dismissed.
 */
package com.calmedor.live.modules.wallet.dialog

import android.content.Intent
import android.graphics.Color
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.utils.ImagePreviewHelper
import app.ui.binding.BillDetailsDialogBinding
import app.ui.binding.ItemOrderDetailsBinding
import app.event3.ToastEvent
import app.agent.model.OrderDetailsItemModel
import app.agent.model.OrderDetailsModel
import java.util.concurrent.TimeUnit

class WithdrawOrderDetailDialog : BaseBottomSheetDialog<BillDetailsDialogBinding>(BillDetailsDialogBinding::inflate) {
    private var interval: Interval? = null

    var orderId: String = ""
    var storeLogId: String = ""

    internal var data: OrderDetailsModel? = null
    /**
     * Receives 1 after a confirm and 2 after a dispute, and only once the request inside
     * scopeDialog has returned normally.
     */
    var callback: ((Int) -> Unit)? = null

    override fun onCreateDialog() {
        binding?.apply {
            mBack.setDebouncedOnClickListener { dismissSafe() }
            mChat.setDebouncedOnClickListener {
                // A missing or blank IM id ends the click without opening the chat.
                val imUserId = data?.agentUserInfo?.imUserId?.takeIf { it.isNotBlank() }
                    ?: return@setDebouncedOnClickListener
                activity?.apply {
                    val intent = Intent(this, ChatActivity::class.java)
                    intent.putExtra("id", imUserId)
                    intent.putExtra("type", 0)
                    ActivityUtils.startActivity(intent)
                }
            }
            // Setting this to zero stops the default change animation from running on row 0 every
            // second while the countdown updates it.
            mRecyclerView.itemAnimator?.changeDuration = 0
            mRecyclerView.setup {
                addType<OrderDetailsItemModel>(R.layout.item_order_details)
                onBind {
                    val item = getModel<OrderDetailsItemModel>()
                    val bd = getBinding<ItemOrderDetailsBinding>()
                    bd.mTitle.text = item.title
                    bd.mDesc.text = when {
                        // For the payment-method row, value holds the icon URL, which is loaded
                        // through Glide ahead of the name.
                        item.title == StringUtils.getString(R.string.withdrawal_methods) -> {
                            "".addSpan(
                                "image",
                                GlideImageSpan(bd.mDesc, item.value).setDrawableSize(22.dp, 14.dp).setMarginHorizontal(4.dp)
                            ).addSpan(item.desc)
                        }

                        // The copy icon is added only for display. item.desc stays plain text, so
                        // the clipboard gets no icon span.
                        item.copy -> {
                            item.desc.addSpan(
                                "image",
                                CenterImageSpan(context, R.drawable.ic_icon_copy).setDrawableSizeDp(22).setMarginHorizontalDp(2)
                            )
                        }

                        else -> item.desc
                    }
                }
                onClick(R.id.mDesc) {
                    val item = getModel<OrderDetailsItemModel>()
                    // The screenshot row is checked first and its value holds proofImg. Tapping it
                    // opens an image preview instead of copying.
                    if (item.title == StringUtils.getString(R.string.order_screenshot)) {
                        ImagePreviewHelper.previewImage(context, item.value)
                        return@onClick
                    }
                    if (item.copy) {
                        ClipboardUtils.copyText(item.desc)
                        sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
                    }
                }
            }
            mInDoubt.setDebouncedOnClickListener {
                dispute()
            }
            mConfirm.setDebouncedOnClickListener { confirm() }
        }
    }

    override fun onDismissDialog() {
        // Cancelling here stops later ticks from writing into a dismissed dialog. It also stops
        // the finish callback from starting another load.
        interval?.cancel()
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        loadData()
    }

    internal fun loadData() {
        // Stops a running countdown so that a reload started by its finish callback, or from
        // elsewhere, never leaves two timers running.
        interval?.cancel()
        scopeDialog {
            loadWithdrawalDetail(this)
        }
    }

    internal fun createInterval(countdown: Long) {
        interval?.cancel()
        // A zero or negative countdown leaves no timer, so nothing is reloaded automatically.
        if (countdown <= 0) return
        // Counts down once per second from countdown to 0, then reloads the order
        interval = Interval(0, 1, TimeUnit.SECONDS, countdown).subscribe { seconds ->
            val activity = activity ?: return@subscribe
            // For example, with countdown 90 the first tick passes 90 seconds, which is 90000 ms,
            // to formatDuration. Ticks continue down to 0.
            val text = DateUtils.formatDuration(seconds * 1000)
            val desc = "".addSpan(
                "image",
                CenterImageSpan(activity, R.drawable.icon_timer).setDrawableSizeDp(16).setMarginHorizontalDp(4)
            ).addSpan(text).setSpan(ColorSpan(Color.parseColor("#F47139")))
            // Overwrites the first row's desc, which setOrderInfo fills with the status text. Only
            // that row is then refreshed.
            binding?.mRecyclerView?.bindingAdapter?.mutable?.filterIsInstance<OrderDetailsItemModel>()?.firstOrNull()?.desc = desc
            binding?.mRecyclerView?.bindingAdapter?.notifyItemChanged(0)
        }.finish {
            loadData()
        }.start()
    }

    internal fun setOrderInfo(data: OrderDetailsModel?) {
        // Leaves the list unchanged when there is no model or the dialog is no longer attached to
        // an activity.
        if (data == null) return
        val activity = activity ?: return
        val items = mutableListOf<OrderDetailsItemModel>()
        items += OrderDetailsItemModel(StringUtils.getString(R.string.withdraw_current_status), data.statusText)
        when (data.status) {
            // The screenshot row appears only for statuses 2, 3, 6, 7, 8 or 9, and only when
            // proofImg is non-blank. The third argument stores the image for the click handler.
            2, 3, 6, 7, 8, 9 -> if (data.proofImg.isNotBlank()) items += OrderDetailsItemModel(
                StringUtils.getString(R.string.order_screenshot),
                StringUtils.getString(R.string.click_to_view).setSpan(ColorSpan(Color.parseColor("#0FDF7E"))).addSpan(
                    "image",
                    CenterImageSpan(activity, R.drawable.icon_more).setDrawableSizeDp(9).setMarginHorizontalDp(4)
                ),
                data.proofImg
            )
        }
        // Channel 1 shows a dollar price and channel 2 shows a crystal amount. Any other channel
        // gets no amount row.
        when (data.channel) {
            1 -> items += OrderDetailsItemModel(StringUtils.getString(R.string.withdraw_amount), "$" + data.price)
            2 -> items += OrderDetailsItemModel(StringUtils.getString(R.string.deducted_total), with(data.crystalAmount.formatAsAmount()) {
                "".addSpan("image", CenterImageSpan(activity, R.drawable.ic_icon_crystal).setDrawableSizeDp(16).setMarginHorizontalDp(4)).addSpan(this)
            })
        }
        items += OrderDetailsItemModel(StringUtils.getString(R.string.withdraw_service_fee), with(data.crystalServiceAmount.formatAsAmount()) {
            "".addSpan("image", CenterImageSpan(activity, R.drawable.ic_icon_crystal).setDrawableSizeDp(16).setMarginHorizontalDp(4)).addSpan(this)
        })
        items += OrderDetailsItemModel(StringUtils.getString(R.string.withdraw_application_time), data.createdAt)
        // The reason row appears only for status 4, even if rejectReason is empty.
        if (data.status == 4) items += OrderDetailsItemModel(StringUtils.getString(R.string.expiration_reason), data.rejectReason)
        if (data.paidAt.isNotBlank()) items += OrderDetailsItemModel(StringUtils.getString(R.string.withdraw_receipt_time), data.paidAt)
        if (data.completeAt.isNotBlank()) items += OrderDetailsItemModel(StringUtils.getString(R.string.completion_time), data.completeAt)
        // When there is no payment channel, this row still appears with an empty name and icon.
        items += OrderDetailsItemModel(StringUtils.getString(R.string.withdrawal_methods), data.paymentChannel?.name ?: "", data.paymentChannel?.icon ?: "")
        // Each form field becomes a copyable row, placed after the payment method and before the
        // order number.
        data.paymentChannel?.form?.forEach { items += OrderDetailsItemModel(it.label, it.value, copy = true) }
        items += OrderDetailsItemModel(StringUtils.getString(R.string.order_number), data.orderNo, copy = true)
        binding?.mRecyclerView?.models = items
    }

    private fun confirm() {
        // Uses the loaded data's orderId, not the orderId property, and returns before any request
        // when it is null or blank.
        val orderId = data?.orderId
        if (orderId.isNullOrBlank()) return
        scopeDialog {
            withdrawalConfirm(this@WithdrawOrderDetailDialog, orderId)
            // callback receives 1 here and 2 from dispute().
            callback?.invoke(1)
        }
    }

    private fun dispute() {
        val orderId = data?.orderId
        if (orderId.isNullOrBlank()) return
        scopeDialog {
            // If this call throws, the coroutine stops here and the callback is not invoked.
            withdrawalDisputeSuspend(this@WithdrawOrderDetailDialog, orderId)
            callback?.invoke(2)
        }
    }
}
