/*
 * Builds a CollectRankFragment whose arguments carry the given type string under the "type" key.
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.os.Bundle

object RankFragmentFactory {
    fun getInstance(type: String) = CollectRankFragment().apply {
        arguments = Bundle().apply {
            putString("type", type)
        }
    }
}
