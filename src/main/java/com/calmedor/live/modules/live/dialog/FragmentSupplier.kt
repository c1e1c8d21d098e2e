/*
 * Wraps a fragment so callers can obtain it as a zero-argument function.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
