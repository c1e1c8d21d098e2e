/*
 * Pager adapter over WaresTypeModel items whose pages come from BannerFragmentFactory, so each
 * page is a BackpackFragment.
 */
package app.banner

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.model2.WaresTypeModel
import com.calmedor.live.common.adapter.FragmentDataAdapter

class MallBannerPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
): FragmentDataAdapter<WaresTypeModel>(fm, lifecycle, BannerFragmentFactory())
