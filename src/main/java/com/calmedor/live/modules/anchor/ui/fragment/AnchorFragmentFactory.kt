/*
 * Each read of instance creates a new AnchorDataFragment2 with an empty argument Bundle.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.os.Bundle

object AnchorFragmentFactory {
    val instance: AnchorDataFragment2
        get() {
            val fragment = AnchorDataFragment2()
            fragment.setArguments(Bundle())
            return fragment
        }
}
