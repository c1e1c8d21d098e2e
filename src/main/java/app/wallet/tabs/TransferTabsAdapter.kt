/*
 * Passes two fixed tab items to updateData when constructed. TabFragmentFactory turns each item's
 * key into a fragment.
 */
package app.wallet.tabs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.compat.SeeTabItemModel
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.common.adapter.FragmentDataAdapter

/**
 * Tabs for the agent transfer and the official withdrawal pages.
 */
class TransferTabsAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentDataAdapter<SeeTabItemModel>(fm, lifecycle, TabFragmentFactory()) {
    init {
        // Labels come from string resources but the keys are fixed. "TRANSFER" must match
        // TabFragmentFactory's check, or both tabs get WithdrawalFragment.
        val tabs = listOf(
            SeeTabItemModel(StringUtils.getString(R.string.agent), "TRANSFER"),
            SeeTabItemModel(StringUtils.getString(R.string.official), "WITHDRAWAL")
        )
        updateData(tabs)
    }
}
