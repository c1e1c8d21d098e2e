/*
 * Wraps a fixed fragment as a provider function that returns that same fragment on every call.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
