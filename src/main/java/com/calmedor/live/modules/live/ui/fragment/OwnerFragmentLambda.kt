/*
 * Returns the captured fragment itself whenever a fragment producer is invoked.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
