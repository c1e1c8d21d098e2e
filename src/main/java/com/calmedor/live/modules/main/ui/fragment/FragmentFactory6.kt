/*
 * Builds a GuildPartyFragment whose arguments are set to an empty Bundle rather than left null.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

/**
 * 创建 Fragment 实例
 */
object FragmentFactory6 {

    fun getInstance(): GuildPartyFragment {
        return GuildPartyFragment().apply {
            arguments = Bundle()
        }
    }
}
