/*
 * A FragmentDataAdapter whose fragments come from KeyedFragmentFactory, one BillRecordFragment per
 * item key. Its data is supplied by the caller.
 */
package app.wallet.tabs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.FragmentDataAdapter

class CoinRecordPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, KeyedFragmentFactory())
