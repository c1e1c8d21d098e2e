/*
 * Sets up a two-page fragment pager in which PositionFragmentFactory.getInstance supplies each
 * page's fragment from the page position, ignoring the item passed with it. The page list is
 * supplied once, in init.
 */
package adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.invite.ui.fragment.PositionFragmentFactory

/**
 * Fan pages of the inviter screen: page 0 lists direct invitees, page 1 indirect ones.
 */
class FansPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, ViewHolderFactory { position, _ -> PositionFragmentFactory.getInstance(position) }
) {
    // Titles are resolved from string resources once, here, and list order sets positions 0 and 1.
    init {
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.invite_direct_invitation), "1"),
                SeeTabItemModel(StringUtils.getString(R.string.invite_indirect_invitation), "2")
            )
        )
    }
}
