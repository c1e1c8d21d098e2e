/*
 * Creates a SearchLiveFragment and passes it the search keyword through its arguments Bundle,
 * under the "keyword" key.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

class KeywordFragmentFactory2 private constructor() {
    companion object {
    fun newInstance(keyword: String): SearchLiveFragment {
        val fragment = SearchLiveFragment()
        val args = Bundle()
        args.putString("keyword", keyword)
        fragment.arguments = args
        return fragment
    }
    }
}
