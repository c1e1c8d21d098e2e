/*
 * Builds the top-level guild tabs from the current user's session role. The rooms and members tabs
 * always come first, in that order, and GuildFragmentFactory turns each tab's key into its page.
 */
package app.guild.filter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.guild.base.GuildConstants
import app.compat.SeeTabItemModel

class GuildTabAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm,
    lifecycle,
    GuildFragmentFactory()
) {

    init {
        val list: MutableList<SeeTabItemModel> = mutableListOf(
            SeeTabItemModel(StringUtils.getString(R.string.guild_live_rooms), GuildConstants.GUILD_ROOM),
            SeeTabItemModel(StringUtils.getString(R.string.guild_members), GuildConstants.GUILD_MEMBER)
        )
        // Only role 2 gets the data tab as a third page. Every other role sees just the rooms and
        // members tabs.
        if (UserSession.role == 2) {
            list.add(SeeTabItemModel(StringUtils.getString(R.string.guild_data), GuildConstants.GUILD_DATA))
        }
        updateData(list)
    }
}
