/*
 * Bottom sheet that lists recharge goods, tracks one selected item and opens a payment dialog for
 * it. setGoodsList stores the balances in UserSession, replaces the list, resets the selection to
 * the first item and refreshes the pay button. An item click moves the selection, rebinds the old
 * and new rows, and updates the button's text and enabled state. The pay button stays disabled
 * until a selected item exists.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.wallet.dialog.RechargeDialog
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.calmedor.live.modules.wallet.model.GoodsModel.Goods
import app.ui.binding.DialogRechargeBinding
import app.ui.binding.WalletRechargeItemBinding
import com.drake.spannable.addSpan
import com.calmedor.live.dialog.showBottom

class WalletRechargeDialog : BaseBottomSheetDialog<DialogRechargeBinding>(DialogRechargeBinding::inflate) {

    /**
     * Index into the goods of the recycler; 0 picks the first item, and an index past the end
     * yields no selected goods.
     */
    private var selectedPos = 0

    private fun getSelectedGoods(): Goods? {
        // Models that are not Goods are dropped before indexing; with no binding or no models the
        // result is null.
        val list = binding?.mRecyclerView?.models?.mapNotNull { it as? Goods } ?: return null
        return list.getOrNull(selectedPos)
    }

    private fun loadData() {
        // The request scope is tied to the refresh layout; with no binding nothing is loaded.
        binding?.mPageRefreshLayout?.scope {
            GoodsListLoader2(this@WalletRechargeDialog)(this)
        }?.preview {
            GoodsListLoader3(this@WalletRechargeDialog)(this)
        }
    }

    private fun loadPayChannel() {
        // Runs in a scope tied to the dialog's lifecycle.
        scopeLife {
            fetchPaymentChannels()
        }
    }

    private fun setupRecycler(setup: BindingAdapter, it: RecyclerView) {
        // Goods is the only registered type, and every item uses the same layout.
        setup.addType<Goods>(R.layout.item_wallet_recharge)
        setup.onBind {
            bindItemView(this)
        }

        setup.onClick(R.id.mLayout) { onItemClick(setup, this) }
    }

    private fun bindItemView(holder: BindingAdapter.BindingViewHolder) {

        val model = holder.getModel<Goods>()
        val itemBinding = holder.getBinding<WalletRechargeItemBinding>()

        itemBinding.mIcon.loadImage(model.icon)
        itemBinding.mDiamond.text = model.amount.formatAsAmountWithSeparator()
        // The highlight is worked out at bind time by comparing positions, so rebinding a row is
        // enough to update it.
        itemBinding.mLayout.isSelected = selectedPos == holder.modelPosition
        itemBinding.mPrice.isSelected = selectedPos == holder.modelPosition
        itemBinding.mDiamond.text = model.amount.formatAsAmountWithSeparator()

        val price = model.price.formatAsAmountWithSeparator(2)
        // The formatted price is shown after a dollar sign and a space.
        itemBinding.mPrice.text = String.format("%s", "$ $price")

    }

    private fun onItemClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        val preSelected = selectedPos
        // The old row is rebound so its highlight clears; for example, moving from row 0 to row 3
        // rebinds rows 0 and 3.
        if (preSelected > -1) {
            adapter.notifyItemChanged(preSelected)
        }
        selectedPos = holder.modelPosition
        adapter.notifyItemChanged(selectedPos)
        // Keeps the pay button's price in step with the new selection.
        updatePayPrice()

    }

    private fun onRefreshPage(layout: PageRefreshLayout) {
        loadData()
    }

    fun onRechargeClick() {
        // Does nothing when no goods are selected.
        openPayChannelDialog(getSelectedGoods())
    }

    private fun openPayChannelDialog(goods: Goods?) {
        if (goods == null) return
        // The fragment manager comes from the attached activity; when the dialog is detached, the
        // click is dropped.
        activity?.let { activity ->
            val supportFragmentManager = activity.supportFragmentManager
            RechargeDialog.getInstance(goods).showBottom(supportFragmentManager)
        }
    }

    fun setGoodsList(data: GoodsModel?) {
        // Balances are overwritten only when data arrives; null data keeps the old session values
        // but still empties the list.
        if (data != null) {
            UserSession.diamond = data.diamond
            UserSession.gold = data.gold
            UserSession.crystal = data.crystal
        }
        val list = data?.list ?: emptyList()
        binding?.mRecyclerView?.models = list
        val refreshLayout = binding?.mPageRefreshLayout
        // An empty list shows the empty state instead of content.
        if (list.isEmpty()) {
            refreshLayout?.showEmpty()
        } else {
            refreshLayout?.showContent(list.isNotEmpty())
        }
        // Each new list selects its first item, so the button shows that price; with an empty list
        // the button is disabled.
        selectedPos = 0
        updatePayPrice()
    }

    private fun updatePayPrice(){

        val goods = getSelectedGoods()
        if (goods != null){
            val price = goods.price.formatAsAmountWithSeparator(2)
            binding?.mRecharge?.apply {
                // The price is appended as a span after the confirm text.
                setText(StringUtils.getString(R.string.confirm_payment).addSpan(" $ $price"))
                isEnabled = true
            }

        }else{
            binding?.mRecharge?.apply {
                setText(StringUtils.getString(R.string.confirm_payment))
                isEnabled = false
            }
        }

    }

    override fun onCreateDialog() {

        loadPayChannel()

        binding?.apply {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            // Zero change duration stops the change animation when selected rows are rebound.
            mRecyclerView.itemAnimator?.changeDuration = 0
            mRecyclerView.setup {
                setupRecycler(this, it)
            }
            // Only pull-to-refresh is used, and each refresh reloads the whole list.
            mPageRefreshLayout.setEnableLoadMore(false)
            mPageRefreshLayout.onRefresh { onRefreshPage(this) }

            // Stays disabled until updatePayPrice finds a selected goods item.
            mRecharge.isEnabled = false
            mRecharge.setDebouncedOnClickListener {
                onRechargeClick()
            }
        }

    }

    override fun onShowDialog() {
        AnalyticsTracker.send("Open Recharge Page")
        // The loading state is shown every time the dialog is displayed.
        binding?.mPageRefreshLayout?.showLoading()
    }

}
