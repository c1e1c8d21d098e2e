package adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.invite.ui.fragment.TypeFragmentFactory

/**
 * Inviter ranking pages; each key is the rank type the page requests, in the order the ranking
 * screen indexes them (0 yesterday, 1 today).
 */
class RankingPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentDataAdapter<SeeTabItemModel>(
    fm, lifecycle, ViewHolderFactory { _, item -> TypeFragmentFactory.getInstance(item.key) }
) {
    init {
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.yesterday), "YESTERDAY"),
                SeeTabItemModel(StringUtils.getString(R.string.today), "DAY")
            )
        )
    }
}
