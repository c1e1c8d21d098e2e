package app.wallet.tabs

import androidx.fragment.app.qmfWA3aX
import androidx.lifecycle.R1kzSoYx
import app.compat.RankTabModels
import com.calmedor.live.common.adapter.FragmentDataAdapter

/**
 * Each page is a BillRecordFragment chosen by its tab's key.
 */
class CoinRecordPagerAdapter(
    fm: qmfWA3aX,
    lifecycle: R1kzSoYx
) : FragmentDataAdapter<RankTabModels.SeeTabItemModel>(fm, lifecycle, KeyedFragmentFactory())
