/*
 * Loads one page of room search results and appends it to the dialog's page refresh layout. The
 * page number comes from that layout, and the keyword and attr come from the dialog, so both are
 * read when each request is built.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.Post
import app.chat.model2.PopularRoomModel
import kotlinx.coroutines.CoroutineScope

internal class SearchResultLoader(private val dialog: PopularSearchDialog) {
    suspend fun load(scope: CoroutineScope) {
        // A null binding gives a null page index.
        val index = dialog.binding?.mPageRefreshLayout?.index
        val deferred = scope.apiRequest(index)
        // A null response counts as an empty page.
        val list = deferred.await() ?: emptyList()
        // An empty page reports isEmpty true and hasMore false; a page with items reports the
        // reverse.
        dialog.binding?.mPageRefreshLayout?.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() },
        )
    }

    private fun CoroutineScope.apiRequest(index: Int?) =
        Post<List<PopularRoomModel?>?>("/home/single_search") {
            param("page", index)
            param("type", 1)
            param("keywords", dialog.keyword)
            param("cate_attr", dialog.attr)
            param("search_from", 0)
        }
}
