/*
 * Makes a BillRecordFragment from each item's key and ignores viewType. CoinRecordPagerAdapter
 * uses it as its fragment factory.
 */
package app.wallet.tabs

import androidx.fragment.app.Fragment
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.wallet.ui.fragment.BillRecordFragment

class KeyedFragmentFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(viewType: Int, item: SeeTabItemModel): Fragment {
        return BillRecordFragment.getInstance(item.key)
    }
}
