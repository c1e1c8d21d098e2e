/*
 * Builds a new DynamicListFragment on each call and stores the position in its arguments bundle
 * under the "position" key.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import android.os.Bundle

class DynamicFragmentFactory private constructor() {
    companion object {
        fun getInstance(position: Int): DynamicListFragment {
            val fragment = DynamicListFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
}
