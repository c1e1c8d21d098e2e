/*
 * Requests one page of the user's decorations on a background dispatcher, sets each item's expiry
 * display text and adds the page to the fragment's refresh layout, along with checks for whether
 * the page is empty and whether more pages follow.
 */
@file:JvmName("DecorationLoader")
package com.calmedor.live.modules.user.ui.fragment

import app.model.BadgeItem
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Loads one page of the user's decorations, fills in their expiry text and appends them to the page layout.
 */
suspend fun CoroutineScope.decorationLoader(fragment: UserDecorateFragment, index: Int) {
    // A null result becomes an empty list, so the loop and addData always get a list.
    val data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postListCall<BadgeItem>("/user/decoration") {
            addUserParams(fragment, index, this)
        }
    }).await() ?: emptyList()

    for (item in data) {
        // An expire of exactly "0" shows the forever text. Any other value is passed as the
        // argument of the expiry format.
        item.expireDate = if (item.expire == "0") {
            StringUtils.getString(R.string.forever)
        } else {
            StringUtils.getString(R.string.expire_with_date, item.expire)
        }
    }

    fragment.binding.mPageRefreshLayout.addData(
        data,
        isEmpty = { isListEmpty(data) },
        hasMore = { hasNonEmptyList(data, this) }
    )
}

private fun addUserParams(fragment: UserDecorateFragment, index: Int, request: BodyRequest) {
    request.param("user_id", fragment.userId)
    request.param("type", fragment.type)
    request.param("page", index)
}

private fun isListEmpty(list: List<Any>): Boolean {
    return list.isEmpty()
}

/**
 * Any non-empty page allows another load, so paging stops at the first empty page.
 */
private fun hasNonEmptyList(list: List<Any>, adapter: BindingAdapter): Boolean {
    return list.isNotEmpty()
}
