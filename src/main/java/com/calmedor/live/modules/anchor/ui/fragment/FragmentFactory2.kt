package com.calmedor.live.modules.anchor.ui.fragment

import androidx.core.os.bundleOf

/**
 * Each read of instance creates a new AnchorCenterFragment with empty arguments.
 */
object FragmentFactory2 {
    val instance: AnchorCenterFragment
        get() = AnchorCenterFragment().apply {
            arguments = bundleOf()
        }
}
