/*
 * Zero-argument function that returns the fragment it was constructed with.
 */
package com.calmedor.live.modules.rank.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke() = fragment
}
