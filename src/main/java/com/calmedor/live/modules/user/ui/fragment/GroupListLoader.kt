/*
 * Loads one page of the user's groups from "/im_group_ctrl/myGroups", filtered by the fragment's
 * keyword. The page is appended to the fragment's PageRefreshLayout after awaiting the request on
 * the IO dispatcher.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class GroupListLoader(private val fragment: ContactListFragment, private val index: Int) {

    companion object {
        fun addGroupParams(fragment: ContactListFragment, page: Int, builder: BodyRequest) {
            builder.param("keyword", fragment.keyword)
            builder.param("page", page)
        }

        fun isListEmpty(list: List<*>): Boolean = list.isEmpty()

        fun hasItemsPredicate(list: List<*>, m: BindingAdapter): Boolean {
            return list.isNotEmpty()
        }
    }

    suspend fun CoroutineScope.load() {
        val groupListDeferred = async(Dispatchers.IO + SupervisorJob()) {
            postRequest("/im_group_ctrl/myGroups", null) { addGroupParams(fragment, index, this) }
        }
        // A null response is treated as an empty list, so the layout always receives a non-null
        // page.
        val list = NetDeferred(groupListDeferred).await() as List<*>?
        val adapterList = list ?: emptyList<Any>()

        // The same emptiness check marks the result empty and stops further pages once a request
        // returns nothing.
        fragment.binding.mPageRefreshLayout.addData(adapterList, null,
            { isListEmpty(adapterList) },
            { hasItemsPredicate(adapterList, this) }
        )
    }
}
