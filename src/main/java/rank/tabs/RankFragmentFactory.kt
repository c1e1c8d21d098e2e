/*
 * Picks the fragment for each rank tab from the item's key: "1" gives RankListFragment and any
 * other key gives RankFragment. The position argument is ignored.
 */
package rank.tabs

import androidx.fragment.app.Fragment
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.rank.ui.fragment.RankFragment
import com.calmedor.live.modules.rank.ui.fragment.RankListFragment

class RankFragmentFactory : ViewHolderFactory<SeeTabItemModel> {

    @JvmName("createAny")
    fun create(i: Int, o: Any?): Fragment {
        val model = o as SeeTabItemModel
        return create(i, model)
    }

    override fun create(i: Int, item: SeeTabItemModel): Fragment {
        return if (item.key == "1") {
            RankListFragment.getInstance()
        } else {
            RankFragment.getInstance()
        }
    }

}
