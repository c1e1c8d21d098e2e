/*
 * Pager adapter over WaresTypeModel items whose pages come from WaresFragmentFactory, so each page
 * is a WaresFragment.
 */
package app.banner

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.model2.WaresTypeModel
import com.calmedor.live.common.adapter.FragmentDataAdapter

class MallFragmentPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<WaresTypeModel>(fm, lifecycle, WaresFragmentFactory())
