/*
 * Posts to /home/carousel with channel set to general inside the given scope, awaits the banner
 * list and hands it to the fragment's mBanner view.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.CommonBannerModel

class CarouselBannerLoader(private val fragment: HomeLiveFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val data = scope.Post<List<CommonBannerModel>>("/home/carousel") {
            param("channel", "general")
        }.await()

        fragment.binding.mBanner.setDatas(data)
    }
}
