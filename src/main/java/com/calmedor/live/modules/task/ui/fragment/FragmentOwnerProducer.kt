/*
 * Hands back the wrapped fragment, serving as producer of the ViewModelStore owner.
 */
package com.calmedor.live.modules.task.ui.fragment

import androidx.fragment.app.Fragment

/** 基于Fragment属性委托的Fragment ViewModelStore所有者 */
class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
