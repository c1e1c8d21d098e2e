/*
 * Maps each wares-type item to a WaresFragment built from the item's key; the position argument is
 * not used.
 */
package app.banner

import androidx.fragment.app.Fragment
import app.model2.WaresTypeModel
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.wares.ui.fragment.WaresFragment

class WaresFragmentFactory : ViewHolderFactory<WaresTypeModel> {
    override fun create(position: Int, item: WaresTypeModel): Fragment {
        return WaresFragment.getInstance(item.key)
    }
}
