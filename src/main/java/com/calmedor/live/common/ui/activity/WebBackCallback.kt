package com.calmedor.live.common.ui.activity

import androidx.activity.OnBackPressedCallback

/**
 * Back on WebActivity closes it unless the page turned canBack off.
 */
class WebBackCallback(private val activity: WebActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.canBack) activity.finish()
    }
}
