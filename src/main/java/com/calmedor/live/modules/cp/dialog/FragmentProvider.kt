/*
 * Returns the same wrapped Fragment instance on every call, never a new one.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
