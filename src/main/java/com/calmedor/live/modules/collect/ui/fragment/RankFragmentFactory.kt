/*
 * Builds a CollectChampionRankFragment whose arguments hold the given type under the "type" key;
 * the private constructor leaves only this companion method.
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.os.Bundle

class RankFragmentFactory private constructor() {
    companion object {
        fun getInstance(type: String): CollectChampionRankFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = CollectChampionRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
