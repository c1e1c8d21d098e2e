/*
 * Wraps a Fragment as a no-argument function returning that same Fragment on every call.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.fragment.app.Fragment

/**
 * 返回传入 Fragment 的函数。
 */
class ViewModelStoreProvider(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke() = thisViewModels
}
