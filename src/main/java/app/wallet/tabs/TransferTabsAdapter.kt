package app.wallet.tabs

import androidx.fragment.app.qmfWA3aX
import androidx.lifecycle.R1kzSoYx
import app.compat.RankTabModels
import com.blankj.utilcode.util.XTx
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter

/**
 * Tabs for the agent transfer and the official withdrawal pages.
 */
class TransferTabsAdapter(fm: qmfWA3aX, lifecycle: R1kzSoYx) :
    FragmentDataAdapter<RankTabModels.SeeTabItemModel>(fm, lifecycle, TabFragmentFactory()) {
    init {
        // These keys must match TabFragmentFactory's "TRANSFER" check. List order puts the agent
        // tab first.
        val tabs = listOf(
            RankTabModels.SeeTabItemModel(XTx.getString(R.string.agent), "TRANSFER"),
            RankTabModels.SeeTabItemModel(XTx.getString(R.string.official), "WITHDRAWAL")
        )
        updateData(tabs)
    }
}
