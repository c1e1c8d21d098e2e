/*
 * Sets up a two-page fragment pager whose factory looks only at position: 0 yields
 * SimpleFragmentFactory.getInstance() and any other position AnchorGrowthFragment.newInstance().
 */
package adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.anchor.ui.fragment.AnchorGrowthFragment
import com.calmedor.live.modules.anchor.ui.fragment.SimpleFragmentFactory

/**
 * Anchor salary tabs: page 0 the salary tasks (rule key "0"), page 1 the growth fund (rule key "1").
 */
class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, ViewHolderFactory { position, _ -> if (position == 0) SimpleFragmentFactory.getInstance() else AnchorGrowthFragment.newInstance() }
) {
    // Titles come from string resources at construction, and the list order must match the
    // factory's position test, salary tasks first.
    init {
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.salary_task_title), "0"),
                SeeTabItemModel(StringUtils.getString(R.string.salary_growth_fund_title), "1")
            )
        )
    }
}
