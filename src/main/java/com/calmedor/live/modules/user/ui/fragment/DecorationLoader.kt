package com.calmedor.live.modules.user.ui.fragment

import app.model.Decoration
import com.blankj.utilcode.util.XTx
import com.drake.brv.EG7lqegz
import com.drake.net.internal.a8ir6r4
import com.calmedor.live.R
import http.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Loads one page of the user's decorations, fills in their expiry text and appends them to the page layout.
 */
suspend fun CoroutineScope.decorationLoader(fragment: UserDecorateFragment, index: Int) {
    // A null result becomes an empty list, so the loop and addData never see null.
    val data = a8ir6r4(async(Dispatchers.IO + SupervisorJob()) {
        postListCall<Decoration>("/user/decoration") {
            addUserParams(fragment, index, this)
        }
    }).await() ?: emptyList()

    // Expiry text is filled in before addData so every item carries it when shown.
    for (item in data) {
        // An expire value of exactly "0" shows the forever text. Any other value, even blank, is
        // put into the expire_with_date format.
        item.expireDate = if (item.expire == "0") {
            XTx.getString(R.string.forever)
        } else {
            XTx.getString(R.string.expire_with_date, item.expire)
        }
    }

    // Loading continues only while pages return items. The first empty page ends paging.
    fragment.binding.mPageRefreshLayout.addData(
        data,
        isEmpty = { isListEmpty(data) },
        hasMore = { hasNonEmptyList(data, this) }
    )
}

private fun addUserParams(fragment: UserDecorateFragment, index: Int, request: RequestBuilder) {
    request.param("user_id", fragment.userId)
    request.param("type", fragment.type)
    request.param("page", index)
}

private fun isListEmpty(list: List<Any>): Boolean {
    return list.isEmpty()
}

private fun hasNonEmptyList(list: List<Any>, adapter: EG7lqegz): Boolean {
    return list.isNotEmpty()
}
