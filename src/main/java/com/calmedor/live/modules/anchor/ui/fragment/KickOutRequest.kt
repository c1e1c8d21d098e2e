/*
 * A zero-argument function that returns the Fragment passed to its constructor, the same instance
 * on every call.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class KickOutRequest(private val owner: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return owner
    }
}
