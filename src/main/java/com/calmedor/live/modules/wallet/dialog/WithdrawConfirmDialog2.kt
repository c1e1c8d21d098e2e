/*
 * Shows a withdrawal confirmation bottom sheet: a user header, crystal and dollar tips, and a list
 * of order detail rows. onCreateDialog sets up the list binding and buttons, and onShowDialog
 * fills the header from data. It then calls loadData, which hands this dialog and a dialog-bound
 * coroutine scope to WithdrawPreviewLambda. setOrderInfo turns an OrderPriviewModel into the tips
 * and row models, and it needs the binding and a live activity to update the screen. Confirm
 * passes the dialog to callback, cancel dismisses it, and dismissing clears callback.
 */
package com.calmedor.live.modules.wallet.dialog

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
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
import app.ui.binding.ItemOrderDetailsBinding
import app.ui.binding.TransferConfirmBinding
import app.event3.ToastEvent
import com.drake.spannable.addSpan
import app.agent.model.OrderDetailsItemModel
import app.agent.model.OrderPriviewModel
import app.agent.model.UserAgentInfo

/**
 * 提现确认弹窗
 *
 * 如果确认的话，就回调 callback
 * 如果取消的话，就关闭弹窗
 */
internal class WithdrawConfirmDialog2 : BaseBottomSheetDialog<TransferConfirmBinding>(TransferConfirmBinding::inflate) {


    private var order: OrderPriviewModel? = null

    /** 支付渠道id */
    var paymentChannelId = ""

    /** 提现金额 */
    var dollar: Int = 0

    /** 用户信息 */
    var data: UserAgentInfo? = null

    /**
     * Receives this dialog, so the caller decides when to close it. onDismissDialog sets it to
     * null, so later clicks do nothing.
     */
    var callback: ((BaseBottomSheetDialog<*>) -> Unit)? = null

    override fun onShowDialog() {
        // If the binding is null the header is skipped, but loadData below still runs.
        binding?.let {
            it.mAvatar.loadImage(data?.user?.headimgurl)
            it.mNickname.text = data?.user?.nickname ?: ""

            it.mCountry.setIcon(data?.user?.country?.icon)

            it.mSellerLevel.loadImage(data?.user?.coinRecycleLevel?.back)

        }
        // 显示数据
        loadData()
    }

    override fun onCreateDialog() {
        binding?.apply {

            // 关闭条目变化动画
            mRecyclerView.itemAnimator?.changeDuration = 0

            mRecyclerView.setup {
                addType<OrderDetailsItemModel>(R.layout.item_order_details)

                onBind {
                    val model = getModel<OrderDetailsItemModel>()
                    val binding = getBinding<ItemOrderDetailsBinding>()
                    binding.mTitle.text = model.title

                    // The withdrawal-method row is found by its localized title. Its value holds
                    // the channel icon URL, passed as the third argument in setOrderInfo, and
                    // Glide loads it before the channel name.
                    val spanText = if (model.title == StringUtils.getString(R.string.withdrawal_methods)) {
                        // 提现方式，图片+文字
                        "".addSpan(
                            "image",
                            GlideImageSpan(binding.mDesc, model.value).setDrawableSize(
                                getDp(22), getDp(14)
                            ).setMarginHorizontal(getDp(4))
                        ).addSpan(model.desc)
                    } else if (model.copy) {
                        // 可以复制，拼接图标
                        model.desc.addSpan(
                            "image",
                            CenterImageSpan(
                                context,
                                R.drawable.ic_icon_copy
                            ).setDrawableSizeDp(22).setMarginHorizontalDp(2)
                        )
                    } else {
                        // Rows that are neither the method row nor copyable show their description
                        // as it is.
                        model.desc
                    }

                    binding.mDesc.text = spanText
                }

                // Only copyable rows react. The raw desc is copied, without the copy icon that was
                // added for display.
                onClick(R.id.mDesc) {
                    val model = getModel<OrderDetailsItemModel>()
                    if (model.copy) {
                        ClipboardUtils.copyText(model.desc)
                        sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
                    }
                }
            }

            mCancel.setDebouncedOnClickListener {
                // 点击取消了，就直接退出了
                dismissSafe()
            }

            // Confirming does not dismiss the sheet itself, so the callback must close it if
            // needed.
            mConfirm.setDebouncedOnClickListener {
                // 点击确认了，回调
                callback?.invoke(this@WithdrawConfirmDialog2)
            }
        }
    }

    override fun onDismissDialog() {
        // 清空回调
        callback = null
        // The callback is cleared before the base dismissal, so the dialog keeps no reference to
        // the caller after it closes.
        super.onDismissDialog()
    }

    private fun loadData() {// 显示数据
        scopeDialog {
            // The preview request runs inside scopeDialog, which receives both this dialog and the
            // coroutine scope.
            WithdrawPreviewLambda(this@WithdrawConfirmDialog2)(this)
        }
    }


    /** 显示提现详情 */
    internal fun setOrderInfo(data: OrderPriviewModel?) {
        // A null preview leaves whatever is already shown unchanged.
        if (data == null) {
            return
        }

        this.order = data
        // CenterImageSpan needs a context. If the dialog is detached, the order is still stored
        // but nothing on screen changes.
        val context = this.activity
        if (context == null) {
            return;
        }

        // 更新提示文案
        val finalPrice = formatAsAmount(data.cost?.crystal)
        binding?.mLeftTips?.text = "".addSpan(
            "image",
            CenterImageSpan(
                context, R.drawable.ic_icon_crystal
            ).setDrawableSizeDp(16).setMarginHorizontalDp(4)
        ).addSpan(finalPrice)

        // The dollar tip is built by joining strings: price "12.5" gives "$ 12.5", and a null
        // price gives "$ ".
        binding?.mRightTips?.text = String.format("%s", "\$ " + (data.cost?.price ?: ""))


        // 更新具体数据信息RecyclerView
        val models = mutableListOf<OrderDetailsItemModel>()

        // 扣除总额,数字前面显示图标
        val deductedTotal = formatAsAmount(data.cost?.crystalAmount)
        // Rows appear in this order: deducted total, service fee, arrival time, withdrawal method,
        // then each payment-channel form field.
        models.add(
            OrderDetailsItemModel(
                StringUtils.getString(R.string.deducted_total),
                "".addSpan(
                    "image",
                    CenterImageSpan(
                        context, R.drawable.ic_icon_crystal
                    ).setDrawableSizeDp(16).setMarginHorizontalDp(4)
                ).addSpan(deductedTotal)
            )
        )

        // 提现服务费,数字前面显示图标
        val serviceFee = formatAsAmount(data.cost?.crystalServiceAmount)
        models.add(
            OrderDetailsItemModel(
                StringUtils.getString(R.string.withdraw_service_fee),
                "".addSpan(
                    "image",
                    CenterImageSpan(
                        context, R.drawable.ic_icon_crystal
                    ).setDrawableSizeDp(16).setMarginHorizontalDp(4)
                ).addSpan(serviceFee)
            )
        )

        // 到账时间
        models.add(
            OrderDetailsItemModel(
                StringUtils.getString(R.string.arrival_time_tips),
                data.paymentChannel?.estimatedArrivalTime ?: ""
            )
        )

        // 提现方式
        models.add(
            OrderDetailsItemModel(
                StringUtils.getString(R.string.withdrawal_methods),
                data.paymentChannel?.name ?: "",
                data.paymentChannel?.icon ?: ""
            )
        )

        // 支付渠道的表单项，可复制
        data.paymentChannel?.form?.let { form ->
            for (item in form) {
                // Each form field becomes a copyable row labelled by its label. A null form adds
                // no rows.
                models.add(
                    OrderDetailsItemModel(
                        item.label,
                        item.value,
                        copy = true
                    )
                )
            }
        }


        // Setting models replaces the whole list, so each setOrderInfo call rebuilds every row.
        binding?.mRecyclerView?.models = models
    }

}
