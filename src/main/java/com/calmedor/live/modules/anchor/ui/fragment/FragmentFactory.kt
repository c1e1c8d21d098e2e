package com.calmedor.live.modules.anchor.ui.fragment

import androidx.core.os.bundleOf

/**
 * Fragment 工厂
 * 每次调用 getInstance() 都会创建新的 Fragment，并设置空的 arguments
 */
object FragmentFactory {

    /**
     * Each call builds a new fragment whose arguments are an empty bundle, never null.
     */
    fun getInstance(): AnchorTabFragment {
        val fragment = AnchorTabFragment()
        fragment.arguments = bundleOf()
        return fragment
    }
}
