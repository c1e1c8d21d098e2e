/*
 * A zero-argument function that always returns the fragment it was built with.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.fragment.app.Fragment

class FragmentStoreOwnerGetter(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
      return fragment
    }
}
