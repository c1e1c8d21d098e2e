/*
 * Function object that returns the one Fragment it was constructed with.
 */
package com.calmedor.live.dialog

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
