/*
 * Creates an AnchorSalaryFragment whose arguments are set to an empty bundle rather than left
 * null.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.core.os.bundleOf

object SimpleFragmentFactory {

    fun getInstance(): AnchorSalaryFragment {
        val fragment = AnchorSalaryFragment()
        fragment.arguments = bundleOf()
        return fragment
    }
}
