/*
 * Creates a HomeVoiceFragment with an empty argument Bundle already attached.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object FragmentFactory3 {
    fun getInstance(): HomeVoiceFragment {
        val fragment = HomeVoiceFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }
}
