/*
 * Suspend function object that loads the platform's live recommendations and shows or hides the
 * fragment's recommend section by whether any came back.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.PopularRoomModel
import android.view.View
import com.drake.brv.utils.models
import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope

class LoadRecommendLambda(
    private val fragment: HomeLiveFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val myOrders = scope.Get<List<PopularRoomModel>?>("/home/platform_recommend") {
            param("cate_attr", "live")
            // The country filter is sent only when the fragment has a non-blank country.
            if (fragment.country.isNotBlank()) {
                param("country", fragment.country)
            }
        }.await()
        // 推荐数据
        val data = myOrders ?: emptyList()
        fragment.binding.mRecommendLayout.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.binding.mRecommend.models = data
    }

}
