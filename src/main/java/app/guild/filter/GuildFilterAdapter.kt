/*
 * Supplies the three tabs of the guild application filter pager and builds each page through
 * GuildFilterFragmentFactory. Each tab's key is an APPLY_* value turned into a string, for example
 * APPLY_IN becomes "1".
 */
package app.guild.filter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.guild.base.GuildConstants
import app.compat.SeeTabItemModel

class GuildFilterAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm,
    lifecycle,
    GuildFilterFragmentFactory()
) {
    init {
        // The list order fixes the position handed to the factory, so reordering these entries
        // changes which page each tab label shows.
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.guild_filter_all), GuildConstants.APPLY_ALL.toString()),
                SeeTabItemModel(StringUtils.getString(R.string.guild_filter_processed), GuildConstants.APPLY_IN.toString()),
                SeeTabItemModel(StringUtils.getString(R.string.guild_filter_pending), GuildConstants.APPLY_REJECT.toString()),
            )
        )
    }
}
