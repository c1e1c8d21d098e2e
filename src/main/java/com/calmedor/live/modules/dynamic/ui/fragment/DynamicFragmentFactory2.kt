package com.calmedor.live.modules.dynamic.ui.fragment

import android.os.Bundle

object DynamicFragmentFactory2 {
    fun getInstance(dynamicType: Int): DynamicListFragment = DynamicListFragment().apply {
        val bundle = Bundle()
        // Arguments survive fragment recreation, unlike constructor parameters.
        // DynamicListFragment reads "position" and sends position + 1 as dynamicListType.
        bundle.putInt("position", dynamicType - 1)
        arguments = bundle
    }
}
