/*
 * Shows a paged list of guild members inside a lazily loaded fragment. onCreateView creates the
 * binding, initView wires the adapter and the refresh callback, and lazyLoadData shows the loading
 * state. Each refresh or page request then runs loadData, which passes the layout's current page
 * index to loadMemberList. Tapping a row opens that member's user details.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GuildNewMemberBinding
import app.ui.binding.GuildNewMemberItemBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import guild.model.GuildMemberModel

class GuildMemberListFragment : BaseLazyFragment() {

    internal var position: Int = 0

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: GuildNewMemberBinding

    override fun initView() {
        position = arguments?.getInt("position") ?: 0
        binding.mRecyclerView.setupMemberList()
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        // The index is read before launching, so the request uses the page number current when the
        // refresh began.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            loadMemberList(this@GuildMemberListFragment, index)
        }
    }

    private fun RecyclerView.setupMemberList() {
        setup {
            addType<GuildMemberModel>(R.layout.item_guild_new_member)
            onBind {
                val model = getModel<GuildMemberModel>()
                val itemBinding = getBinding<GuildNewMemberItemBinding>()
                itemBinding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                itemBinding.mNickname.text = model.nickname
                itemBinding.mLevel.setIcon(model.vipImg)
                // The joined-at value fills the placeholder in the guild_join_at string.
                itemBinding.mDesc.text = StringUtils.getString(R.string.guild_join_at, model.joinAt)
            }
            onClick(R.id.mLayout) {
                val item = getModel<GuildMemberModel>()
                val intent = Intent(context, UserDetailsActivity::class.java)
                // The member id is sent under the "userId" extra key.
                intent.putExtra("userId", item.userId)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GuildNewMemberBinding.inflate(inflater, container, false)
        return binding.root
    }
}
