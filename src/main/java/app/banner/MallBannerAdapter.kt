/*
 * Feeds BuyableWares items into a banner carousel. onCreateHolder builds one full-size
 * MallBannerItemLayout per page. onBindView fills that page and wires a debounced click that hands
 * the item to the constructor callback.
 */
package app.banner

import android.view.ViewGroup
import app.model2.BuyableWares
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.wares.widget.MallBannerItemLayout
import com.youth.banner.adapter.BannerAdapter

class MallBannerAdapter(
    val callback: (buyableWares: BuyableWares) -> Unit
) : BannerAdapter<BuyableWares, BannerViewHolder>(emptyList<BuyableWares>()) {
    private fun onBindViewClick(
        buyableWares: BuyableWares?,
        adapter: MallBannerAdapter
    ) {
        // Null items are still bound and still get a listener, so clicks on them stop here and
        // never reach the callback.
        if (buyableWares == null) return
        adapter.callback(buyableWares)
    }

    override fun onBindView(holder: BannerViewHolder, infoList: BuyableWares?, position: Int, size: Int) {
        holder.itemLayout.setData(infoList)
        // The listener is replaced on every bind, so a reused holder reports the item it currently
        // shows rather than an earlier one.
        holder.itemLayout.setDebouncedOnClickListener {
            onBindViewClick(infoList, this)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = MallBannerItemLayout(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }
}
