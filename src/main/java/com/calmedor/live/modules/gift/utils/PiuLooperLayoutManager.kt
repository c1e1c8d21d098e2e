/*
 * Layout manager that reports the opposite of its parent's horizontal scroll capability.
 */
package com.calmedor.live.modules.gift.utils

import com.gibbon.marqueerecyclerview.LooperLayoutManager

class PiuLooperLayoutManager : LooperLayoutManager() {
    override fun canScrollHorizontally(): Boolean {
        //反转父类的横向滚动能力
        return !super.canScrollHorizontally()
    }
}
