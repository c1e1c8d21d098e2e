/*
 * Each read of instance builds a new AnchorLiveDataFragment with an empty arguments Bundle.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.os.Bundle

object ChildFragmentFactory {
    val instance: AnchorLiveDataFragment
        get() = AnchorLiveDataFragment().apply {
            arguments = Bundle()
        }
}
