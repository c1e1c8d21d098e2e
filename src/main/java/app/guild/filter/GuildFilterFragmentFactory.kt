/*
 * Builds each application filter page from its tab position alone and never reads the item or its
 * key, so only the adapter's tab order decides which page appears.
 */
package app.guild.filter

import androidx.fragment.app.Fragment
import com.calmedor.live.common.adapter.ViewHolderFactory
import com.calmedor.live.modules.guild.ui.fragment.MemberListFragmentFactory
import app.compat.SeeTabItemModel

/**
 * 公会申請列表
 */
class GuildFilterFragmentFactory : ViewHolderFactory<SeeTabItemModel> {

    override fun create(position: Int, item: SeeTabItemModel): Fragment {
        return MemberListFragmentFactory.getInstance(position)
    }
}
