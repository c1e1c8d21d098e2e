/*
 * Creates a BackpackFragment with the given type stored under the "type" key of its arguments
 * Bundle.
 */
package com.calmedor.live.modules.wares.ui.fragment

import android.os.Bundle

class ShopWaresFragmentFactory {
    companion object {
        fun getInstance(type: Int): BackpackFragment {
            val fragment = BackpackFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
