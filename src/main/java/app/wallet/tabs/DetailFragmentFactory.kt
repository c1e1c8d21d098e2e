package app.wallet.tabs

import androidx.fragment.app.Fragment
import app.compat.RankTabModels
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.wallet.ui.fragment.WalletRecordFragment

/**
 * Every tab gets a WalletRecordFragment built from its key. viewType is ignored.
 */
class DetailFragmentFactory : ViewHolderFactory<RankTabModels.SeeTabItemModel> {
    override fun create(viewType: Int, item: RankTabModels.SeeTabItemModel): Fragment {
        return WalletRecordFragment.getInstance(item.key)
    }
}
