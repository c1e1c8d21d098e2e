/*
 * Maps each tab model to the page fragment it shows, choosing by the model's key string; the index
 * argument is not used.
 */
package com.calmedor.live.modules.main.adapter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.main.ui.fragment.GameListFragment
import com.calmedor.live.modules.main.ui.fragment.GuildPartyFragment
import com.calmedor.live.modules.main.ui.fragment.HomeLiveFragment
import com.calmedor.live.modules.main.ui.fragment.HomeVoiceFragment
import app.compat.SeeTabItemModel

class FragmentFactory2 : ViewHolderFactory<SeeTabItemModel> {
    override fun create(index: Int, item: SeeTabItemModel): Fragment {
        // Any key outside "1" to "4", such as "7" or an empty key, falls back to the game list
        // page, so every tab still gets a fragment.
        return when (item.key) {
            "1" -> HomeLiveFragment.getInstance()
            "2" -> HomeVoiceFragment.getInstance()
            "3" -> GameListFragment.getInstance()
            "4" -> GuildPartyFragment.getInstance()
            else -> GameListFragment.getInstance()
        }
    }
}
