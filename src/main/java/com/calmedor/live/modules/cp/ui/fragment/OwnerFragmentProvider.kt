/*
 * Hands back the fragment it was built with on every call.
 */
package com.calmedor.live.modules.cp.ui.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
