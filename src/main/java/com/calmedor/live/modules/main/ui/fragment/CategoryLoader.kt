/*
 * Loads the video-room filter categories from the server and rebuilds the fragment's category
 * list, starting with a local "all" entry. Once the models are assigned, a selection index that no
 * longer fits the list is reset to 0. The reset redraws the old and new rows, stores and applies
 * the first category, and shows the refresh layout's loading state.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.Get
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.utils.LiveType
import kotlinx.coroutines.CoroutineScope
import com.calmedor.live.modules.live.model.CateModel

class CategoryLoader(
    private val fragment: HomeLiveFragment
) {
    suspend fun load(scope: CoroutineScope) {
        val data = scope.Get<List<CateModel>>("/home/room_filter_categories") {
            param("cate_attr", LiveType.VIDEO.value)
        }.await()
        val list = mutableListOf(
            CateModel("-1", name = StringUtils.getString(R.string.filter_all))
        )
        // The follow entry is added only when the session token is not blank, so a signed-out user
        // sees "all" followed by the server categories.
        if (UserSession.token.isNotBlank()) {
            list.add(CateModel("-2", name = StringUtils.getString(R.string.filter_follow)))
        }
        // A null or empty response still leaves the local entries, so the list is never empty.
        if (!data.isNullOrEmpty()) {
            list.addAll(data)
        }
        val binding = fragment.binding
        binding.mCateList.models = list
        // The previous selection no longer exists in the new list: fall back to the first entry
        if (fragment.selectedIndex >= list.size) {
            val oldPosition = fragment.selectedIndex
            fragment.selectedIndex = 0
            binding.mCateList.bindingAdapter.notifyItemChanged(oldPosition)
            binding.mCateList.bindingAdapter.notifyItemChanged(fragment.selectedIndex)
            fragment.cate = list.firstOrNull()
            fragment.updateCate(fragment.cate)
            binding.mPageRefreshLayout.showLoading()
        }
    }
}
