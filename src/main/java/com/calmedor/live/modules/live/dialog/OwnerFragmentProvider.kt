/*
 * A function that returns, on every call, the fragment it was constructed with.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
