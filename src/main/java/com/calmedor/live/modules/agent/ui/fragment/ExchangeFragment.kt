/*
 * Shows crystal-to-diamond exchange offers in a list, lets the user pick an enabled offer and
 * exchanges it after a confirmation dialog. Pull-to-refresh fills the list through
 * DiamondExchangeLoader, and lazyLoadData starts this by showing the page's loading state. The
 * chosen row index is kept in selectedPos, which item binding, row clicks and getSelectedGoods all
 * share. The exchange button opens the dialog, and its confirm callback calls exchange with the
 * offer's price, then posts CrystalChangedEvent and dismisses the dialog.
 */
package com.calmedor.live.modules.agent.ui.fragment

import app.agent.model.AgentExchangeModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ExchangeFragmentBinding
import app.ui.binding.ItemAgentExchangeBinding
import com.calmedor.live.modules.wallet.dialog.TwoButtonDialog
import event.AgentEvents.CrystalChangedEvent

class ExchangeFragment : BaseLazyFragment() {
    lateinit var binding: ExchangeFragmentBinding
    /**
     * Starts at 0, so the first row shows as selected before any click if its offer is enabled.
     */
    private var selectedPos = 0

    /**
     * Runs CrystalExchanger in a scope tied to a loading dialog, handing it the crystal amount and
     * the callback.
     */
    private fun exchange(crystal: String, callback: () -> Unit) {
        scopeDialog(block = CrystalExchanger(callback, crystal))
    }

    /**
     * Yields null when the list is unset, the index is out of range or the offer is disabled. For
     * example, selectedPos 2 on a two-offer list gives null, and no dialog opens.
     */
    private fun getSelectedGoods(): AgentExchangeModel? {
        return binding.mRecyclerView.models?.filterIsInstance<AgentExchangeModel>()?.getOrNull(selectedPos)
            ?.takeIf { it.enabled == 1 }
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope(block = DiamondExchangeLoader(this))
    }

    private fun openDeleteConfirmDialog(goods: AgentExchangeModel?) {
        if (goods == null) return

        // The activity supplies both the image spans and the fragment manager, so nothing opens
        // while the fragment is detached.
        val activityCompat = activity ?: return
        val exchangedCrystal = goods.price.formatAsAmountWithSeparator()
        val gainedDiamond = goods.amount.formatAsAmountWithSeparator()
        // first: crystal icon, second: diamond icon
        val icons = R.drawable.ic_icon_crystal to R.mipmap.ic_icon_diamond
        val crystalTips = "".addSpan(
            "image",
            CenterImageSpan(activityCompat, icons.first).setDrawableSize(14).setMarginHorizontal(4)
        ).addSpan(exchangedCrystal)
        val diamondTips = "".addSpan(
            "image",
            CenterImageSpan(activityCompat, icons.second).setDrawableSize(14).setMarginHorizontal(4)
        ).addSpan(gainedDiamond)
        // the placeholders in the text are replaced by the matching icons
        val tips = StringUtils.getString(R.string.confirm_exchange_tips, exchangedCrystal, gainedDiamond)
            .replaceSpan("[icon]") {
                // The [icon] placeholder becomes the crystal drawable and [exchangeIcon] becomes
                // the diamond mipmap. Each is sized 14 with a horizontal margin of 4, matching the
                // two tip spans.
                CenterImageSpan(
                    activityCompat,
                    icons.first
                ).setDrawableSize(14).setMarginHorizontal(4)
            }.replaceSpan("[exchangeIcon]") {
                CenterImageSpan(
                    activityCompat,
                    icons.second
                ).setDrawableSize(14).setMarginHorizontal(4)
            }

        val supportFragmentManager = activityCompat.supportFragmentManager
        TwoButtonDialog().apply {
            this.leftTips = crystalTips
            this.rightTips = diamondTips
            this.content = tips
            this.callback = {
                exchange(goods.price) {
                    sendEvent(CrystalChangedEvent())
                    dismissSafe()
                }
            }
        }.open(supportFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExchangeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only the loading state is shown here; the data itself comes through the onRefresh handler
     * set in initView.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun initView() {
        // With a zero change duration, the two notifyItemChanged calls made on selection swap the
        // highlight without a cross-fade.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0

        binding.mRecyclerView.setup {
            addType<AgentExchangeModel>(R.layout.item_agent_exchange)
            onBind {
                val goods = getModel<AgentExchangeModel>()
                val itemViewBinding = getBinding<ItemAgentExchangeBinding>()
                itemViewBinding.mIcon.loadImage(goods.icon)
                itemViewBinding.mDiamond.text = goods.amount.formatAsAmountWithSeparator()
                itemViewBinding.mPrice.text = goods.price.formatAsAmountWithSeparator()
                // Disabled offers are never highlighted and are also made unclickable through
                // isEnabled.
                if (goods.enabled == 1) {
                    itemViewBinding.mLayout.isSelected = selectedPos == modelPosition
                } else {
                    itemViewBinding.mLayout.isSelected = false
                }
                itemViewBinding.mLayout.isEnabled = goods.enabled == 1
            }
            onClick(R.id.mLayout) {
                // The previous row is rebound first so it loses its highlight, and then the newly
                // clicked row is redrawn as selected.
                if (selectedPos > -1) {
                    notifyItemChanged(selectedPos)
                }
                selectedPos = modelPosition
                notifyItemChanged(modelPosition)
            }
        }
        // The offers arrive as a single page, so only refresh is enabled.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        binding.mExchange.setDebouncedOnClickListener {
            openDeleteConfirmDialog(getSelectedGoods())
        }
    }

    companion object {
        fun newInstance(): ExchangeFragment {
            return ExchangeFragment()
        }
    }
}
