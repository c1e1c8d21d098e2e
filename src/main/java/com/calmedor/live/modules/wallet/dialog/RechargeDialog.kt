/*
 * Bottom sheet that lists payment channels for a goods item taken from its arguments and starts a
 * recharge through the chosen channel. Channels load when the sheet is shown: a preview step calls
 * loadPaymentChannels, and the network block runs payChannelsLambda. updatePayList filters the
 * result into the list. Tapping a row moves selectedPos, which onBind and getPayChannel both read.
 * Pay builds confirmation text with a diamond icon and opens a confirm dialog whose listener,
 * KickOutRequest, carries out the order. recharge runs PayOrderLauncher inside a loading-dialog
 * scope.
 */
package com.calmedor.live.modules.wallet.dialog

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.app.di.GooglePayEntryPoint
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.DialogPayChannelBinding
import app.ui.binding.ItemPayChannelBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.wallet.model.GoodsModel
import dagger.hilt.android.EntryPointAccessors
import app.agent.model.PaymentChannel
import app.model3.PayChannelModel
import com.drake.spannable.replaceSpan
import androidx.core.os.BundleCompat

class RechargeDialog : BaseBottomSheetDialog<DialogPayChannelBinding>(PayChannelBindingInflater) {
    internal var goods: GoodsModel.Goods? = null

    /**
     * Index into the shown model list. Its start value of 0 preselects the first channel, and
     * getPayChannel returns null if the list has no row at this index.
     */
    private var selectedPos = 0

    override fun onCreateDialog() {
        arguments?.let {
            goods = BundleCompat.getParcelable(it, "goods", GoodsModel.Goods::class.java)
        }

        binding?.mRecyclerView?.apply {
            // A zero change duration makes the highlight switch at once when notifyItemChanged
            // rebinds the old and new rows.
            itemAnimator?.changeDuration = 0L

            setup {
                addType<PayChannelModel>(R.layout.item_pay_channel)
                onBind {
                    val model = getModel<PayChannelModel>()
                    // Reuse the holder's binding, creating it on the first bind
                    val binding =
                        run {
                            if (viewBinding == null) {
                                // Calls the generated static bind(View) by reflection once per
                                // holder, then keeps the result on the holder for later binds.
                                viewBinding =
                                    ItemPayChannelBinding::class
                                        .java
                                        .getMethod(
                                            "bind",
                                            View::class.java,
                                        ).invoke(null, itemView)
                                        as ItemPayChannelBinding
                            }
                            viewBinding as ItemPayChannelBinding
                        }
                    binding.mIcon.loadImage(model.icon)
                    binding.mTitle.text = model.name
                    binding.mLayout.isSelected = modelPosition == selectedPos
                    binding.mSelectedIcon.visibility =
                        if (binding.mLayout.isSelected) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                onClick(R.id.mLayout) {
                    // The previously selected row is refreshed first so its highlight clears, then
                    // the new row is refreshed to show it.
                    if (selectedPos > -1) {
                        notifyItemChanged(selectedPos)
                    }
                    selectedPos = modelPosition
                    notifyItemChanged(selectedPos)
                }
            }
        }

        binding?.mPay?.setDebouncedOnClickListener {
            createOrder()
        }
    }

    private fun createOrder() {
        val activity = activity ?: return
        val nub =
            setMarginHorizontalDp(
                setDrawableSizeDp(CenterImageSpan(activity, R.mipmap.ic_icon_diamond), 18),
                3,
            )
        val text =
            StringUtils.getString(
                R.string.confirm_recharge_tips,
                formatAsAmountWithSeparator(goods?.price, 2),
                formatAsAmountWithSeparator(goods?.amount),
            )
        // The "[icon]" placeholder in the formatted string is replaced by the diamond image span.
        val span =
            text.replaceSpan("[icon]") {
                nub
            }
        openRechargeConfirmDialog(span)
    }

    private fun openRechargeConfirmDialog(tips: CharSequence) {
        // With no loaded or selected channel, no confirm dialog opens.
        val channel = getPayChannel() ?: return

        activity?.supportFragmentManager?.let { fm ->
            val dialog = ConfirmDialog2.getInstance(content = tips)
            // The channel type is fixed when the confirm dialog opens. Both dialogs close only
            // after the order call succeeds and billing has been started.
            dialog.setOnConfirmListener(KickOutRequest(this@RechargeDialog, channel))
            dialog.open(fm, "PayChannelDialog-SeeConfirmDialog")
        }
    }

    private fun getPayChannel(): PayChannelModel? =
        binding?.mRecyclerView?.models?.filterIsInstance<PayChannelModel>()?.getOrNull(selectedPos)

    override fun onShowDialog() {
        loadPayChannel()
    }

    private fun loadPayChannel() {
        scopeNetLife {
            payChannelsLambda(this@RechargeDialog)
        }.preview {
            loadPaymentChannels(this)
        }
    }

    internal fun updatePayList(data: List<PayChannelModel>?) {
        // Only channels with display == 1 are kept, and null data becomes an empty list.
        var list = data?.filter { it.display == 1 } ?: emptyList()
        // toInt truncates, so a price of 1.99 becomes 1, and a missing goods or price becomes 0;
        // both cases keep only type 5 channels below.
        val price = goods?.price?.toInt() ?: 0
        binding?.mRecyclerView?.let { recyclerView ->
            // Prices up to 1 only keep channels of type 5
            if (price <= 1) {
                list = list.filter { it.type == 5 }
            }
            recyclerView.models = list
        }
    }

    internal fun openGooglePay(
        androidGoodsId: String,
        serverOrderId: String,
    ) {
        activity?.let { actv ->
            val entry =
                EntryPointAccessors.fromApplication(
                    actv,
                    GooglePayEntryPoint::class.java,
                )
            // Billing runs through the manager from the Hilt application entry point, and nothing
            // happens without an attached activity.
            entry.googlePayManage().pay(actv, androidGoodsId, serverOrderId)
        }
    }

    internal fun recharge(
        type: Int,
        goods: GoodsModel.Goods?,
        success: () -> Unit,
    ) {
        // A null goods makes this a no-op, so success is never called.
        goods ?: return
        scopeDialog {
            with(PayOrderLauncher) { launchPayOrder(this@RechargeDialog, type, goods, success) }
        }
    }

    /**
     * Creation is delegated to PayDialogFactory, which receives the optional goods.
     */
    companion object { fun getInstance(goods: GoodsModel.Goods? = null) = PayDialogFactory.getInstance(goods) }
}
