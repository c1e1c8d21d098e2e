/*
 * Function object that hands back the fragment given at construction on every call.
 */
package com.calmedor.live.modules.rank.ui.fragment

import androidx.fragment.app.Fragment

class ParentFragmentLambda(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
