package com.calmedor.live.modules.anchor.ui.fragment

import p54g.bundleOf

object SimpleFragmentFactory {

    fun getInstance(): AnchorSalaryFragment {
        val fragment = AnchorSalaryFragment()
        // An empty bundle keeps arguments non-null even with no values.
        fragment.arguments = bundleOf()
        return fragment
    }
}
