/*
 * Makes a WalletRecordFragment from each tab item's key and ignores viewType.
 * WalletDetailPagerAdapter uses it as its factory.
 */
package app.wallet.tabs

import androidx.fragment.app.Fragment
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.wallet.ui.fragment.WalletRecordFragment

class DetailFragmentFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(viewType: Int, item: SeeTabItemModel): Fragment {
        return WalletRecordFragment.getInstance(item.key)
    }
}
