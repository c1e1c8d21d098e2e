/*
 * Builds each new-member list page from its tab position only and ignores the item, so the tab
 * keys have no effect on which page is made.
 */
package app.guild.filter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.guild.ui.fragment.GuildMemberListFactory
import app.compat.SeeTabItemModel

class NewMemberFragmentFactory : ViewHolderFactory<SeeTabItemModel> {

    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        return GuildMemberListFactory.getInstance(position)
    }
}
