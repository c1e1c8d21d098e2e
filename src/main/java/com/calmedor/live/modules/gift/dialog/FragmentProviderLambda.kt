/*
 * Returns the fragment fixed at construction on every call.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.fragment.app.Fragment

internal class FragmentProviderLambda internal constructor(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
