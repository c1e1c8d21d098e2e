/*
 * Creates an AnchorDataFragment with an empty Bundle already set as its arguments.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.os.Bundle

object FragmentCompanion {
    fun getInstance(): AnchorDataFragment {
        val fragment = AnchorDataFragment()
        fragment.arguments = Bundle()
        return fragment
    }
}
