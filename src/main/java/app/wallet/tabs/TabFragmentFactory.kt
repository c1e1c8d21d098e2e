/*
 * Chooses a withdrawal-page fragment by the tab item's key and ignores viewType.
 * TransferTabsAdapter supplies the two keys this check expects.
 */
package app.wallet.tabs

import androidx.fragment.app.Fragment
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.wallet.ui.fragment.WalletWithdrawalFragment
import com.calmedor.live.modules.wallet.ui.fragment.WithdrawalFragment

class TabFragmentFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(viewType: Int, item: SeeTabItemModel): Fragment {
        // Only an exact, case-sensitive "TRANSFER" key gets WalletWithdrawalFragment; every other
        // key, including "WITHDRAWAL", gets WithdrawalFragment.
        return if (item.key == "TRANSFER") WalletWithdrawalFragment.getInstance() else WithdrawalFragment.getInstance()
    }
}
