package com.calmedor.live.modules.main.ui.fragment

import android.view.View
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * CarouselBannerLoader2 - 轮播图加载器2
 *
 * 用于首页轮播图数据加载
 */
class CarouselBannerLoader2(private val homeTabFragment: HomeTabFragment) {

    suspend fun load(scope: CoroutineScope) {
        delay(5000L)
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            ListRequestCoroutine("/home/carousel", null) { param("channel", "home_float") }
        })
        val list = deferred.await() ?: emptyList()
        homeTabFragment.binding.mMinBanner.setDatas(list)
        if (list.isNotEmpty()) {
            homeTabFragment.binding.mMinBannerLayout.visibility = View.VISIBLE
        } else {
            homeTabFragment.binding.mMinBannerLayout.visibility = View.GONE
        }
    }
}
