/*
 * Fetches one page of the user's friends, filtered by the dialog's keyword, and adds it to the
 * dialog's refresh layout. load posts the query on the IO dispatcher, then writes the total count
 * into the tips line and appends the page's items. The companion helpers build the request body
 * and answer the layout's empty and has-more checks.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model.PagedList
import com.drake.spannable.addSpan

// Loads one page of the user's friends into the dialog's list
class FriendsLoader(
    private val dialog: ContactSelectDialog,
    private val index: Int
) {
    suspend fun load(scope: CoroutineScope) {
        val result: PagedList = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            Post<PagedList>("/user/userFriend") { buildQueryParams(dialog, index, this) }.await()
        }).await()
        
        // Appends the server's total after the tips text, so a total of 12 adds " (12)". Nothing
        // changes when binding is null.
        dialog.binding?.mTips?.text = StringUtils.getString(R.string.my_friends_tips).addSpan(" (${result.total})")
        
        val list = result.list
        dialog.binding?.mPageRefreshLayout?.addData(
            list,
            isEmpty = { isListEmpty(list) },
            hasMore = { hasItems(list, this) }
        )
    }

    companion object {
        fun buildQueryParams(
            dialog: ContactSelectDialog,
            index: Int,
            builder: BodyRequest
        ) {
            builder.param("type", 1)
            builder.param("keyword", dialog.keyword)
            builder.param("page", index)
        }

        fun isListEmpty(
            list: List<*>
        ): Boolean {
            return list.isEmpty()
        }

        fun hasItems(
            list: List<*>,
            adapter: BindingAdapter
        ): Boolean {
            // Any non-empty page counts as having more to load, so paging stops only after a page
            // comes back empty.
            return list.isEmpty().not()
        }
    }
}
