/*
 * Each call creates a new GameListFragment whose arguments are an empty Bundle.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object FragmentFactoryCompanion {
    fun getInstance(): GameListFragment {
        return GameListFragment().apply {
            arguments = Bundle()
        }
    }
}
