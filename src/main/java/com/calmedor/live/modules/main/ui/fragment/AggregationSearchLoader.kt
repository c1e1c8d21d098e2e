/*
 * Sends one aggregated search request for the fragment's current keyword and flattens the reply
 * into a single mixed list for the page refresh layout. An exact user match with a non-blank
 * userId goes first. It is followed by the rooms, users and dynamic sections, each preceded by a
 * PageTitle header. Everything arrives in one request, so hasMore is false and no further page is
 * requested.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.PageTitle
import app.chat.model2.SearchResultModel

class AggregationSearchLoader(private val fragment: SearchResultFragment) {

    suspend fun CoroutineScope.load() {
        val result = Post<SearchResultModel?>("/home/aggregation_search") {
            // 配置搜索参数
            param("keywords", fragment.searchKeyword)
            param("room_ignore_online", 1)
        }.await()

        val items: MutableList<Any> = mutableListOf()

        result?.exact?.user?.takeIf { it.userId.isNotBlank() }?.let {
            items.add(it)
        }

        addSectionToList(items, result?.rooms , StringUtils.getString(R.string.filter_live))
        addSectionToList(items, result?.user, StringUtils.getString(R.string.filter_user))
        addSectionToList(items, result?.dynamic, StringUtils.getString(R.string.filter_dynamic))


        fragment.binding.mPageRefreshLayout.addData(
            items,
            isEmpty = { items.isEmpty() },
            hasMore = { false }
        )
    }

    companion object {

        /**
         * Null or empty sections are skipped entirely, so a header never appears without rows
         * under it; a null reply leaves the list empty and the empty state is shown.
         */
        private fun addSectionToList(items: MutableList<Any>, list: List<Any>?, title: String) {
            if (!list.isNullOrEmpty()) {
                items.add(PageTitle(title))
                items.addAll(list)
            }
        }
    }
}
