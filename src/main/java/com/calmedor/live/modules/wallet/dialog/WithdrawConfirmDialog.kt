/*
 * A bottom sheet that previews a withdrawal before the user confirms it. Each time it is shown, it
 * posts paymentChannelId and dollar to "/pay/withdrawPreview". The returned preview goes to
 * setOrderInfo, which fills the crystal total, the channel name and icon, and a detail list. The
 * list has four fixed rows plus one copyable row per channel form field. Confirm passes the dialog
 * to callback, and Cancel dismisses it. Both request fields must be set before showing, because
 * loadData reads them at show time.
 */
package com.calmedor.live.modules.wallet.dialog

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogWithdrawalConfirmBinding
import app.ui.binding.ItemOrderDetailsBinding
import app.event3.ToastEvent
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.drake.spannable.addSpan
import app.agent.model.OrderDetailsItemModel
import app.agent.model.OrderPriviewModel

class WithdrawConfirmDialog() :
    BaseBottomSheetDialog<DialogWithdrawalConfirmBinding>(DialogWithdrawalConfirmBinding::inflate) {
    /**
     * Sent as-is as "paymentChannelId" in the preview request.
     */
    var paymentChannelId = ""
    /**
     * Sent as the "dollar" field of the preview request.
     */
    var dollar = 0
    /**
     * Receives this dialog on confirm, so the caller decides whether and when to dismiss it.
     */
    var callback: ((BaseBottomSheetDialog<*>) -> Unit)? = null
    private var order: OrderPriviewModel? = null

    override fun onCreateDialog() {
        val d = binding ?: return
        // Zero change duration stops the change animation from running when the models are
        // replaced.
        d.mRecyclerView.itemAnimator?.changeDuration = 0
        // setupItemPools registers the row layout, the bind step and the copy click for this list.
        d.mRecyclerView.setup(Companion::setupItemPools)
        d.mCancel.setDebouncedOnClickListener {
            dismissSafe()
        }
        d.mConfirm.setDebouncedOnClickListener {
            callback?.invoke(this@WithdrawConfirmDialog)
        }
    }

    override fun onShowDialog() {
        // Runs on every show, so reopening the dialog fetches a fresh preview.
        loadData()
    }

    override fun onDismissDialog() {
        // Dropping the callback on dismiss stops a later confirm click from reaching a caller that
        // has gone away.
        callback = null
        super.onDismissDialog()
    }

    fun setOrderInfo(it: OrderPriviewModel?) {
        // A null preview leaves the current UI and the stored order unchanged.
        it ?: return
        order = it
        // Without an activity, the order is still stored but nothing is rendered, since the
        // crystal icon spans need a context.
        val a = activity ?: return
        binding?.mCrystal?.text =
            "".addSpan(
                "image",
                CenterImageSpan(a, R.drawable.ic_icon_crystal).setDrawableSizeDp(16).setMarginHorizontalDp(4)
            ).addSpan(formatAsAmount(it.cost?.crystal))

        // Fixed rows, in display order: deducted total, service fee, arrival time and withdrawal
        // method. Only the method row passes a third argument, the channel icon, which
        // bindOrderItem draws before the name.
        val list = listOf(
            OrderDetailsItemModel(
                StringUtils.getString(R.string.deducted_total),
                "".addSpan(
                    "image",
                    CenterImageSpan(a, R.drawable.ic_icon_crystal).setDrawableSizeDp(16).setMarginHorizontalDp(4)
                ).addSpan(formatAsAmount(it.cost?.crystalAmount))
            ),
            OrderDetailsItemModel(
                StringUtils.getString(R.string.withdraw_service_fee),
                "".addSpan(
                    "image",
                    CenterImageSpan(a, R.drawable.ic_icon_crystal).setDrawableSizeDp(16).setMarginHorizontalDp(4)
                ).addSpan(formatAsAmount(it.cost?.crystalServiceAmount))
            ),
            OrderDetailsItemModel(
                StringUtils.getString(R.string.arrival_time_tips),
                it.paymentChannel?.estimatedArrivalTime ?: ""
            ),
            OrderDetailsItemModel(
                StringUtils.getString(R.string.withdrawal_methods),
                it.paymentChannel?.name ?: "",
                it.paymentChannel?.icon ?: ""
            ),
        )
        binding?.mName?.text = it.paymentChannel?.name
        binding?.mIcon?.loadImage(it.paymentChannel?.icon)
        // Copied into a mutable list so that form rows follow the fixed ones. A channel with two
        // form fields gives six rows.
        val temp = list.toMutableList()
        it.paymentChannel?.form?.forEach {
            // copy = true makes the row show a copy icon and lets a tap on its description copy
            // it.
            temp += OrderDetailsItemModel(it.label, it.value, copy = true)
        }
        binding?.mRecyclerView?.models = temp
    }

    private fun loadData() {
        scopeDialog {
            // The preview is fetched inside scopeDialog, and setOrderInfo only runs after await
            // returns.
            val d = Post<OrderPriviewModel>("/pay/withdrawPreview") {
                json(
                    "paymentChannelId" to paymentChannelId,
                    "dollar" to dollar
                )
            }.await()
            setOrderInfo(d)
        }
    }

    companion object {
        /**
         * A row whose title equals the withdrawal-methods string draws a 22 by 14 dp image loaded
         * from item.value before the description. A copyable row adds a 22 dp copy icon after the
         * text. Any other row shows the plain description.
         */
        private fun bindOrderItem(holder: BindingAdapter.BindingViewHolder) {
            val item = holder.getModel<OrderDetailsItemModel>()
            val d = holder.getBinding<ItemOrderDetailsBinding>()
            d.mTitle.text = item.title
            d.mDesc.text =
                if (item.title == StringUtils.getString(
                        R.string.withdrawal_methods
                    )
                ) {
                    "".addSpan(
                        "image",
                        GlideImageSpan(
                            d.mDesc,
                            item.value
                        ).setDrawableSize(getDp(22), getDp(14)).setMarginHorizontal(getDp(4))
                    ).addSpan(item.desc)
                } else {
                    if (item.copy) item.desc
                        .addSpan(
                            "image",
                            CenterImageSpan(holder.context, R.drawable.ic_icon_copy).setDrawableSizeDp(
                                22
                            ).setMarginHorizontalDp(2)
                        ) else item.desc
                }
        }

        /**
         * Only rows marked copy react to the tap: the description goes to the clipboard and a
         * success ToastEvent is sent.
         */
        private fun copyItemDesc(holder: BindingAdapter.BindingViewHolder, position: Int) {
            val item = holder.getModel<OrderDetailsItemModel>()
            if (item.copy) {
                ClipboardUtils.copyText(item.desc)
                sendEvent(
                    ToastEvent(
                        StringUtils.getString(
                            R.string.message_copy_success
                        )
                    )
                )
            }
        }

        /**
         * Every OrderDetailsItemModel maps to item_order_details. The reflection check decides
         * only which pool holds that mapping: the interface pool if the model type is an
         * interface, otherwise the type pool.
         */
        private fun setupItemPools(adapter: BindingAdapter, view: RecyclerView) {
            val itemOrderDetails = R.layout.item_order_details
            // 模型为接口时注册到接口池，否则注册到类型池
            if (Modifier.isInterface(OrderDetailsItemModel::class.java.modifiers)) adapter.interfacePool.put(
                typeOf<OrderDetailsItemModel>()
            ) { itemOrderDetails } else adapter.typePool.put(
                typeOf<OrderDetailsItemModel>()
            ) { itemOrderDetails }

            adapter.onBind(this::bindOrderItem)
            // The click is bound to the description view only, so taps elsewhere on a row copy
            // nothing.
            adapter.onClick(R.id.mDesc, this::copyItemDesc)
        }
    }
}
