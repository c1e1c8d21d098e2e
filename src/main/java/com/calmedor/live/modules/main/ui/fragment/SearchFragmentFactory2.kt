/*
 * Builds a SearchDynamicFragment and stores the keyword in its arguments under "keyword", which
 * Android keeps across fragment recreation.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

/**
 * 搜索结果Fragment工厂 2
 */
object SearchFragmentFactory2 {
    
    fun newInstance(keyword: String): SearchDynamicFragment {
        val fragment = SearchDynamicFragment()
        val args = Bundle()
        args.putString("keyword", keyword)
        fragment.arguments = args
        return fragment
    }
}
