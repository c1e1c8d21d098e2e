/*
 * Rank pager adapter fixed at two tabs with string-resource labels: game with key "0" and lucky
 * gift with key "1". RankFragmentFactory maps the "1" tab to RankListFragment and the "0" tab to
 * RankFragment.
 */
package rank.tabs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter

class RankTabAdapter : FragmentDataAdapter<SeeTabItemModel> {

    constructor(fm: FragmentManager, lifecycle: Lifecycle) : super(
        fm, lifecycle, RankFragmentFactory()
    ) {
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.game), "0"),
                SeeTabItemModel(StringUtils.getString(R.string.lucky_gift), "1")
            )
        )
    }

}
