/*
 * A FragmentDataAdapter whose fragments come from DetailFragmentFactory, one WalletRecordFragment
 * per item key. The caller supplies the items.
 */
package app.wallet.tabs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.FragmentDataAdapter

class WalletDetailPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, DetailFragmentFactory())
