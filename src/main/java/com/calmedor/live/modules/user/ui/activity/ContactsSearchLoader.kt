/*
 * Loads one page of contact search results: it posts the activity keyword and page index to the
 * friend search endpoint on the IO dispatcher, waits for the list, then appends it to the
 * activity's page refresh layout.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import app.model.UserStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 开始搜索联系人
 */
class ContactsSearchLoader(
    private val activity: ContactsSearchActivity,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val request: suspend CoroutineScope.() -> List<UserStatus> = { PostListRequest22(
            path = "/contacts/search_friends",
            tag = null,
            setup = {
                applySearchParams(
                    activity = activity,
                    page = index,
                    builder = this
                )
            }
        ) }

        // 在 IO 线程上发起请求并等待结果
        val result = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                request.invoke(this)
            }
        ).await()

        val contacts = result as List<Any?>?
        val safeContacts = contacts ?: emptyList()

        // Both flags follow the page size: any returned row means another page may follow, while
        // an empty page reports empty and no more pages.
        activity.binding.mPageRefreshLayout.addData(
            safeContacts,
            isEmpty = { isListEmpty(safeContacts) },
            hasMore = { hasItems(safeContacts, this) }
        )
    }

    companion object {
        private fun isListEmpty(list: List<Any?>): Boolean {
            return list.isEmpty()
        }

        private fun hasItems(list: List<Any?>, @Suppress("UNUSED_PARAMETER") adapter: BindingAdapter): Boolean {
            return list.isNotEmpty()
        }

        private fun applySearchParams(
            activity: ContactsSearchActivity,
            page: Int,
            builder: BodyRequest
        ) {
            // The keyword is read from the activity when the page is requested, so every page uses
            // the keyword current at that time.
            builder.param("keywords", activity.keyword)
            builder.param("page", page)
        }
    }
}
