package com.calmedor.live.modules.main.ui.activity

import androidx.activity.OnBackPressedCallback

/**
 * 首页返回键：退到后台而不销毁首页
 */
class BackPressCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.moveTaskToBack(true)
    }
}
