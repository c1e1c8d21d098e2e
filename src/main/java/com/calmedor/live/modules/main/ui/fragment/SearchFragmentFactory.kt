/*
 * Creates a SearchUserFragment with the search keyword stored in its arguments Bundle under the
 * key "keyword".
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object SearchFragmentFactory {
    fun newInstance(keyword: String): SearchUserFragment {
        val fragment = SearchUserFragment()
        val args = Bundle().apply {
            putString("keyword", keyword)
        }
        fragment.arguments = args
        return fragment
    }
}
