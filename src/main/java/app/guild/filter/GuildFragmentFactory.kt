/*
 * Picks the fragment for each top-level guild tab by comparing the tab's key with the GUILD_*
 * constants. It is the factory that GuildTabAdapter passes to its base class.
 */
package app.guild.filter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.guild.ui.fragment.DefaultFragmentFactory
import com.calmedor.live.modules.guild.ui.fragment.GuildApplyFragmentFactory
import com.calmedor.live.modules.guild.ui.fragment.GuildCollectFragmentFactory
import app.guild.base.GuildConstants
import app.compat.SeeTabItemModel

class GuildFragmentFactory : ViewHolderFactory<SeeTabItemModel> {

    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        // GUILD_ROOM has no branch of its own, so the rooms tab falls through to the apply
        // fragment, and so does any key that is not recognised.
        return when (item.key) {
            GuildConstants.GUILD_MEMBER -> DefaultFragmentFactory.getInstance()
            GuildConstants.GUILD_DATA -> GuildCollectFragmentFactory.instance
            else -> GuildApplyFragmentFactory.getInstance()
        }
    }
}
