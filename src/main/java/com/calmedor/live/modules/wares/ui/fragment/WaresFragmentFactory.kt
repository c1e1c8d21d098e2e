/*
 * Creates a WaresFragment with the given type stored under the "type" key of its arguments Bundle.
 */
package com.calmedor.live.modules.wares.ui.fragment

import android.os.Bundle

class WaresFragmentFactory {
    companion object {
        fun getInstance(type: Int): WaresFragment {
            val fragment = WaresFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
