/*
 * Page callback that opens the selected short video and asks for more items as the user nears the
 * end of the list.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.calmedor.live.utils.Logger

class VideoPageChangeCallback(private val fragment: ShortVideoFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val itemCount = fragment.adapter.itemCount
        Logger.d("当前作品 $position/$itemCount","短视频推荐")

        if (itemCount > 0) {
            fragment.openLive(position)
        }
        // Equality, not >=: with 10 items, selecting position 7 triggers a single preload.
        if (position + 3 == itemCount) {
            Logger.d("准备预加载作品","短视频推荐")
            fragment.loadData()
        }
    }
}
