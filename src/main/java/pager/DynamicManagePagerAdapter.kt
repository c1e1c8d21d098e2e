/*
 * A two-page fragment pager. The factory builds each page's fragment through
 * DynamicFragmentFactory from its position alone, and init supplies the tab titles and keys.
 */
package pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicFragmentFactory

/**
 * My liked and my collected moments; each page's position is its list type less one.
 */
class DynamicManagePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, ViewHolderFactory { position, _ ->
        DynamicFragmentFactory.getInstance(position)
    }) {
    // The order of these tabs fixes their positions: 0 is LIKE and 1 is COLLECT. Reordering them
    // would pair each title with the other page's fragment.
    init {
        updateData(
            listOf(
                SeeTabItemModel(StringUtils.getString(R.string.like), "LIKE"),
                SeeTabItemModel(StringUtils.getString(R.string.collect), "COLLECT")
            )
        )
    }
}
