/*
 * Provides a bare fragment whose companion getter builds a new instance, with an empty argument
 * bundle, on every access.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf

class AnchorGrowthFragment : Fragment() {

    companion object {
        val instance: AnchorGrowthFragment
            get() = AnchorGrowthFragment().apply {
                arguments = bundleOf()
            }
    }
}
