/*
 * Shows a bottom sheet where the user picks a noble tier from tabs and a price from a list, then
 * confirms and buys it. Callers set data and position before showing. onShowDialog builds one tab
 * per tier, and selecting a tab resets the price highlight to index 0 and loads that tier's prices
 * into the list. Tapping an item moves the highlight by redrawing the old and new rows. The buy
 * button opens a confirmation prompt whose listener calls buy, which runs the subscription inside
 * scopeDialog.
 */
package com.calmedor.live.modules.noble.dialog

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.noble.model.NobleModel
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.DialogNobleBuyBinding
import app.ui.binding.ItemNobleGoodsBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class NobleBuyDialog : BaseBottomSheetDialog<DialogNobleBuyBinding>(NobleBuyBindingInflater) {
    var data: NobleModel? = null
    var position = 0
    /**
     * Index of the highlighted price within the current tier's priceList. selectedTab resets it to
     * 0, so each tier opens with its first price highlighted.
     */
    private var selectedPricePos = 0

    override fun onCreateDialog() {
        binding?.let { binding ->
            binding.mBackImage.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_noble_buy_back.png"))
            binding.mBuyImage.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_noble_open_btn.png"))
            // A zero change duration makes notifyItemChanged swap the highlight at once instead of
            // cross-fading the row.
            binding.mGoodsList.itemAnimator?.changeDuration = 0
            binding.mGoodsList.setup {
                val layout = R.layout.item_noble_goods
                // The layout goes into interfacePool when Price is a Java interface and into
                // typePool otherwise; both providers return the same layout id.
                if (Modifier.isInterface(NobleModel.Price::class.java.modifiers)) {
                    interfacePool[typeOf<NobleModel.Price>()] = InterfaceLayoutProvider(layout)
                } else {
                    typePool[typeOf<NobleModel.Price>()] = TypeLayoutProvider(layout)
                }
                onBind {
                    val model = getModel<NobleModel.Price>()
                    // Reuse the cached item binding or create it through the generated bind(View) method
                    val holder = if (viewBinding == null) {
                        // bind(View) is static on the generated binding class, so it is invoked
                        // with a null receiver; storing the result in viewBinding spares later
                        // binds of this holder the reflective lookup.
                        val itemBinding = ItemNobleGoodsBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, itemView) as ItemNobleGoodsBinding
                        viewBinding = itemBinding
                        itemBinding
                    } else {
                        viewBinding as ItemNobleGoodsBinding
                    }
                    holder.mTitle.text = model.title
                    holder.mDiamond.text = model.price.formatAsAmountWithSeparator()
                    holder.mBackImage.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_noble_buy.png"))
                    // Only the selected row shows its background, e.g. with selectedPricePos 2,
                    // row 2 is visible and rows 0, 1 and 3 are gone.
                    if (selectedPricePos == modelPosition) {
                        holder.mBackImage.isVisible = true
                    } else {
                        holder.mBackImage.isGone = true
                    }
                }
                onClick(R.id.mLayout) {
                    if (selectedPricePos > -1) {
                        // The old row is redrawn first to clear its highlight, then the new one;
                        // tapping the already selected row just redraws it twice.
                        notifyItemChanged(selectedPricePos)
                    }
                    selectedPricePos = modelPosition
                    notifyItemChanged(selectedPricePos)
                }
            }
            binding.mBuy.setDebouncedOnClickListener {
                openConfirmDialog()
            }
        }
    }

    /**
     * Held in a field so onDestroyView can remove this same instance. onShowDialog attaches it
     * only after selecting the starting tab, so that first selection does not pass through it.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Stores the tier index so openConfirmDialog reads the tier of the visible tab.
            position = tab.position
            selectedTab(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    override fun onDismissDialog() {
        // The result hook is dropped before the base dismissal runs.
        callback = null
        super.onDismissDialog()
    }

    override fun onDestroyView() {
        binding?.mTabLayout?.removeOnTabSelectedListener(onTabSelectedListener)
        super.onDestroyView()
    }

    override fun onShowDialog() {
        binding?.let { binding ->
            binding.mTabLayout.removeAllTabs()
            data?.list?.forEach { item ->
                val tab = binding.mTabLayout.newTab()
                tab.text = item.title
                binding.mTabLayout.addTab(tab)
            }
            // Starts on the caller-set tier, e.g. position 1 selects the second tab.
            val firstTab = binding.mTabLayout.getTabAt(position)
            binding.mTabLayout.selectTab(firstTab)
            binding.mTabLayout.addOnTabSelectedListener(onTabSelectedListener)
            // The listener was not attached during selectTab, so the list for the starting tier is
            // loaded here directly.
            selectedTab(position)
        }
    }

    private fun openConfirmDialog() {
        // Returns without a prompt when no tier exists at position or the tier has no price at
        // selectedPricePos, such as an empty priceList.
        val noble = data?.list?.getOrNull(position) ?: return
        val price = noble.priceList.getOrNull(selectedPricePos) ?: return
        // No prompt is shown when the sheet has no activity.
        activity?.supportFragmentManager?.let { fm ->
            ConfirmDialog2.getInstance(
                content = StringUtils.getString(R.string.noble_buy_confirm_tips)
            ).apply {
                // The prompt passes itself as confirmDialog so the listener can close it once the
                // purchase succeeds.
                setOnConfirmListener(NobleBuyConfirmListener(this@NobleBuyDialog, noble, price, this))
            }.open(fm)
        }
    }

    private fun selectedTab(position: Int) {
        // Reset before the models are replaced, so the first price of the new tier is highlighted.
        selectedPricePos = 0
        binding?.mGoodsList?.let {
            // When no tier exists at position, the list gets null models.
            it.models = data?.list?.getOrNull(position)?.priceList
        }
    }

    fun buy(nobleId: String, price: String, callback: () -> Unit) {
        scopeDialog {
            // The helper posts the subscription; callback and this sheet's callback run only
            // after it succeeds.
            NobleSubscribeAction(callback, this@NobleBuyDialog, nobleId, price)(this)
        }
    }

    /**
     * Takes a possibly null UserNoble from the purchase flow; onDismissDialog clears it.
     */
    var callback: ((NobleModel.UserNoble?) -> Unit)? = null
}
