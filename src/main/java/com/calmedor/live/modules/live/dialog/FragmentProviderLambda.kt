/*
 * Zero-argument function that always returns the fragment it was built with.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment

class FragmentProviderLambda(val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
