/*
 * Supplies two new-member tabs, one for today and one for the current month, and builds each page
 * through NewMemberFragmentFactory.
 */
package app.guild.filter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import app.compat.SeeTabItemModel

class NewMemberTabAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm,
    lifecycle,
    NewMemberFragmentFactory()
) {
    init {
        // The factory never reads the "0" and "1" keys, so the pages depend on position alone:
        // position 0 is today and position 1 is this month.
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.guild_today_new), "0"),
                SeeTabItemModel(StringUtils.getString(R.string.guild_current_month_new), "1")
            )
        )
    }
}
