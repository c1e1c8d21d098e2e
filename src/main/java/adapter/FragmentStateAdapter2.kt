/*
 * Sets up a two-page fragment pager with titles from string resources. The factory chooses by
 * position alone: position 0 gets FragmentFactory2.instance and every other position gets
 * FragmentFactory.getInstance(), so the items' keys play no part in that choice.
 */
package adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.anchor.ui.fragment.FragmentFactory
import com.calmedor.live.modules.anchor.ui.fragment.FragmentFactory2

/**
 * Anchor centre pages: page 0 is the centre itself, page 1 the salary and growth-fund tabs.
 */
class FragmentStateAdapter2(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, ViewHolderFactory { position, _ -> if (position == 0) FragmentFactory2.instance else FragmentFactory.getInstance() }
) {
    // List order fixes the positions, so the anchor_center title belongs to position 0.
    init {
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.anchor_center), "0"),
                SeeTabItemModel(StringUtils.getString(R.string.anchor_salary_title), "1")
            )
        )
    }
}
