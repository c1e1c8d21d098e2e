/*
 * Fetches one page of drafts for DynamicDraftActivity by posting the page number to the draft list
 * endpoint on the IO dispatcher. After awaiting the result, it shows the total in the title and
 * appends the page's drafts to the activity's PageRefreshLayout, with these view updates running
 * in the caller's context.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.spannable.addSpan

/**
 * Loads a page of dynamic drafts and appends the drafts to the page refresh
 * layout; the title shows the total draft count.
 */
class DraftListLoadLambda(
    private val activity: DynamicDraftActivity,
    private val index: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Adding SupervisorJob makes it the request's parent instead of the scope's job, so a
        // request failure is rethrown at await rather than cancelling the scope.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postDraftRequest(
                "/community/draft_list",
                null,
            ) { buildPageParams(index, this) }
        })
        val pageResult = deferred.await()

        activity.binding.mTitle.text = StringUtils.getString(R.string.draft).addSpan(
            "(${pageResult.total})",
        )
        val drafts = pageResult.list.map { it.draft }
        val pageRefreshLayout: PageRefreshLayout = activity.binding.mPageRefreshLayout
        // An empty page reports the list as empty and ends paging, while a page of 3 drafts allows
        // another load.
        pageRefreshLayout.addData(
            drafts,
            isEmpty = { drafts.isEmpty() },
            hasMore = { drafts.isNotEmpty() },
        )
    }

    companion object {
        fun buildPageParams(index: Int, request: BodyRequest) {
            request.param("page", index)
        }
    }
}
