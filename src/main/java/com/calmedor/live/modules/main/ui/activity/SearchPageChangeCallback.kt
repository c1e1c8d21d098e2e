/*
 * Refreshes the activity's current fragment with its search keyword whenever the pager selects a
 * page, whatever the position.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.viewpager2.widget.ViewPager2

class SearchPageChangeCallback(
    private val activity: GlobalSearchResultActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.refreshCurrentFragment(activity.searchKeyword)
    }
}
