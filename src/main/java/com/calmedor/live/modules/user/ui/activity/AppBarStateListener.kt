/*
 * Switches the user details toolbar between two looks as the AppBarLayout's reported state
 * changes: a bare bar with white icons while fully expanded, and a titled bar with primary-text
 * icons in every other state.
 */
package com.calmedor.live.modules.user.ui.activity

import android.content.res.ColorStateList
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.calmedor.live.R
import com.calmedor.live.common.utils.AppBarState
import com.calmedor.live.common.utils.BaseAppBarListener

/**
 * AppBar 状态监听器
 * 展开时隐藏标题、图标为白色；其他状态显示标题、图标为主文字颜色
 */
class AppBarStateListener(private val userDetailsActivity: UserDetailsActivity): BaseAppBarListener() {

    /**
     * Looks up the title and icon views through the activity's binding on each callback instead of
     * holding them itself.
     */
    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
        when(state) {
            // GONE removes the title from layout while the header is expanded, and
            // ColorStateList.valueOf applies the same white to the icon in every view state.
            AppBarState.EXPANDED -> {
                userDetailsActivity.binding.mTitle.visibility = View.GONE
                userDetailsActivity.binding.mBack.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
                userDetailsActivity.binding.mMore.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
            }
            else -> {
                // Any state other than EXPANDED restores the title and the primary-text tint.
                userDetailsActivity.binding.mTitle.visibility = View.VISIBLE
                userDetailsActivity.binding.mBack.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.seeme_light_primary_text))
                userDetailsActivity.binding.mMore.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.seeme_light_primary_text))
            }
        }
    }
}
