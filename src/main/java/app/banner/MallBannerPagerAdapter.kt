package app.banner

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.calmedor.live.common.adapter.FragmentDataAdapter

/**
 * Each page is a BackpackFragment created by BannerFragmentFactory.
 */
class MallBannerPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
): FragmentDataAdapter(fm, lifecycle, BannerFragmentFactory())
