/*
 * Sets up a four-page fragment pager. The factory maps positions 0, 1 and 2 to their own fragment
 * sources and sends position 3, or any higher one, to CommissionFragment.instance. Titles and keys
 * come from a fixed list set once in init.
 */
package adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.anchor.ui.fragment.AnchorFragmentFactory
import com.calmedor.live.modules.anchor.ui.fragment.ChildFragmentFactory
import com.calmedor.live.modules.anchor.ui.fragment.CommissionFragment
import com.calmedor.live.modules.anchor.ui.fragment.FragmentCompanion

/**
 * Live data pages: by day, by month, over a chosen range, and game commission (page 3, which
 * LiveDataActivity gives its own help page).
 */
class LiveDataPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, ViewHolderFactory { position, _ ->
        when (position) {
            0 -> FragmentCompanion.getInstance()
            1 -> AnchorFragmentFactory.instance
            2 -> ChildFragmentFactory.instance
            else -> CommissionFragment.instance
        }
    }
) {
    // Each key equals its list index, and the list order must match the when branches above:
    // moving the game_commission item would pair its title with another page's fragment.
    init {
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.daily_data), "0"),
                SeeTabItemModel(StringUtils.getString(R.string.monthly_data), "1"),
                SeeTabItemModel(StringUtils.getString(R.string.custom), "2"),
                SeeTabItemModel(StringUtils.getString(R.string.game_commission), "3")
            )
        )
    }
}
