/*
 * Builds a CollectWealthFragment carrying the given type under the "type" argument key; the class
 * itself cannot be instantiated.
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.os.Bundle

class RankFragmentFactory2 private constructor() {
    companion object {
        fun getInstance(type: String): CollectWealthFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = CollectWealthFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
