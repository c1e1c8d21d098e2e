/*
 * Each read of instance builds a new HomeLiveFragment with an empty argument Bundle attached.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object FragmentFactory5 {
    val instance: HomeLiveFragment
        get() {
            val fragment = HomeLiveFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
}
