/*
 * Loads one page of the contact list for the fragment's current type and keyword. It sets the
 * header tip to a type label followed by the total count, then hands the page's items to the
 * fragment's PageRefreshLayout. The request runs on the IO dispatcher, and load touches views only
 * after awaiting it.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model.PagedList
import com.drake.spannable.addSpan

class FriendListLoader(private val fragment: ContactListFragment, private val index: Int) {

    companion object {
        fun addFriendParams(fragment: ContactListFragment, page: Int, builder: BodyRequest) {
            builder.param("type", fragment.type)
            builder.param("keyword", fragment.keyword)
            builder.param("page", page)
        }

        fun isListEmpty(list: List<*>): Boolean = list.isEmpty()

        fun hasItemsPredicate(list: List<*>, m: BindingAdapter): Boolean {
            return list.isNotEmpty()
        }
    }

    suspend fun CoroutineScope.load() {
        val friendListDeferred = async(Dispatchers.IO + SupervisorJob()) {
            // The loader's index is sent as "page". Type and keyword are read from the fragment
            // when the request is built.
            contactsPostRequest("/user/userFriend", null) { addFriendParams(fragment, index, this) }
        }

        val pageResponse = NetDeferred(friendListDeferred).await() as PagedList
        
        // Type -1 maps to the group label. Any value other than 1, 2, 3 or -1 falls back to the
        // unknown label.
        val tipTextRes = when (fragment.type) {
            1 -> R.string.ui_friends // 朋友
            2 -> R.string.common_follow // 关注
            3 -> R.string.common_fans // 粉丝
            -1 -> R.string.common_group // 群聊
            else -> R.string.common_unknown
        }
        
        // addSpan appends the count after the label, so type 3 with a total of 42 shows the fans
        // label followed by " (42)".
        fragment.binding.mTips.text = StringUtils.getString(tipTextRes).addSpan(" (${pageResponse.total})")

        // In BRV's addData, the third lambda decides whether the empty layout shows. The fourth
        // lambda, which has the adapter as receiver, decides whether more pages may load. An empty
        // page therefore ends paging.
        fragment.binding.mPageRefreshLayout.addData(
            pageResponse.list,
            null,
            { isListEmpty(pageResponse.list) },
            { hasItemsPredicate(pageResponse.list, this) },
        )
    }
}
