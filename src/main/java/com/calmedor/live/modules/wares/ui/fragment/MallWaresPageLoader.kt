/*
 * Loads one page of mall wares into a WaresFragment's refresh layout. Two POSTs to the same list
 * endpoint run at the same time on the IO dispatcher: a hot-recommendation query and the plain
 * listing for the fragment's type and page. Page 1 also gets section headers and a single row
 * holding the hot list. Every page then appends the listing items after each one's price and icon
 * are set, and the refresh layout uses the combined rows to decide whether the list is empty or
 * has more.
 */
package com.calmedor.live.modules.wares.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model2.BuyableWares
import app.model2.WaresListModel

class MallWaresPageLoader(private val owner: WaresFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend fun CoroutineScope.loadPage(page: Int) {
        // This result is awaited only on page 1, so later pages ignore it.
        val newUserAsync = NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postWaresListRequest("/mall/waresList", null) { applyHotRecommendParams(owner, page, this) } })
        val recommendAsync = NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postWaresRequest("/mall/waresList", null) { applyTypePageParams(owner, page, this) } })

        val newItems: MutableList<Any> = ArrayList()
        val noblesList = recommendAsync.await()
        // The hot recommendations and the section headers are only shown on the first page
        if (page == 1) {
            val currentWaresList = newUserAsync.await()
            if (hasItems(currentWaresList, null)) {
                newItems.add(StringUtils.getString(R.string.home_hot_recommend))
                // The whole hot list becomes one row rather than one row per wares.
                newItems.add(WaresListModel(currentWaresList as List<BuyableWares>))
            }
            if (hasItems(noblesList, null)) {
                newItems.add(StringUtils.getString(R.string.shop_mall_recommend))
            }
        }
        noblesList?.forEach {
            // Takes the first price entry; wares with an empty priceList keep their current price.
            if (it.priceList.isNotEmpty()) {
                it.price = it.priceList.first().price
            }
            // buyWay 1 selects the gold icon; any other value selects the diamond icon.
            it.icon = if (it.buyWay == 1) R.drawable.ic_icon_gold else R.mipmap.ic_icon_diamond
            newItems.add(it)
        }
        val lazyPostCall = newItems

        // hasMore counts header rows too. For example, page 1 with no listing items but three hot
        // wares yields two rows (header plus list row), so more is still reported.
        owner.binding.mPageRefreshLayout.addData(
            newItems,
            isEmpty = { isListEmpty(lazyPostCall) },
            hasMore = { hasItems(lazyPostCall, this) }
        )
    }

    private fun applyTypePageParams(owner: WaresFragment, page: Int, request: BodyRequest) {
        request.param("type", owner.type)
        request.param("page", page)
    }

    private fun applyHotRecommendParams(owner: WaresFragment, page: Int, request: BodyRequest) {
        request.param("recommend_type", "hot")
        request.param("type", owner.type)
        request.param("page", page)
    }

    private fun isListEmpty(items: List<Any>): Boolean {
        return items.isEmpty()
    }

    private fun hasItems(items: List<Any>?, adapter: BindingAdapter?): Boolean {
        return items?.isNotEmpty() == true
    }

}
