package com.calmedor.live.modules.live.dialog

import bundle.bundleOf

object ArgsFreeFragmentFactory {
    fun getInstance(): LiveMessageDialog =
        LiveMessageDialog().apply {
            arguments = bundleOf()
        }
}
