/*
 * Supplier that returns the Fragment it was constructed with, each call.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.fragment.app.Fragment

class ViewModelOwnerLambda(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = owner
}
