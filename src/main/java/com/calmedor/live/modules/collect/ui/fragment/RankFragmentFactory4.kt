/*
 * Creates a CharmRankFragment whose arguments carry the given type under the key "type".
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.os.Bundle

fun getInstance(type: String): CharmRankFragment {
    val fragment = CharmRankFragment()
    val bundle = Bundle()
    bundle.putString("type", type)
    fragment.arguments = bundle
    return fragment
}
