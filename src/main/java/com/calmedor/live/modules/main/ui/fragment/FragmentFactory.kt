/*
 * Creates a new ShortVideoFragment and attaches an empty Bundle as its arguments.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object FragmentFactory {

    fun getInstance(): ShortVideoFragment {
        val fragment = ShortVideoFragment()
        fragment.arguments = Bundle()
        return fragment
    }
}
