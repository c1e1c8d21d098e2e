/*
 * Fragment that shows guild members in a paged RecyclerView. initView wires the list through the
 * companion helpers: setupMemberList registers the row layout, the row binding and a click that
 * opens the member's user details. Pull-to-refresh calls loadData, which launches
 * MemberListLoadCoroutine with the refresh layout's current page index. lazyLoadData only calls
 * showLoading, and the data request itself starts from the onRefresh callback. The manage button
 * is visible only when UserSession.role equals 2.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentGuildMemberBinding
import app.ui.binding.GuildMemberBinding
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.guild.ui.activity.GuildMemberManageActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import guild.model.GuildMemberModel

class GuildMemberFragment : BaseLazyFragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentGuildMemberBinding

    companion object {
        
        // 用于设置成员列表
        fun setupMemberList(setup: BindingAdapter, view: RecyclerView) {
            setup.addType<GuildMemberModel>(R.layout.item_guild_member)
            setup.onBind { bindMemberItem(this) }
            setup.onClick(R.id.mLayout) { onMemberClicked(this, modelPosition) }
        }
        
        // 用于处理成员点击事件
        fun onMemberClicked(holder: BindingAdapter.BindingViewHolder, position: Int) {
            val model = holder.getModel<GuildMemberModel>()
            val intent = Intent(holder.context, UserDetailsActivity::class.java)
            intent.putExtra("userId", model.userId)
            ActivityUtils.startActivity(intent)
        }
        
        // 用于处理刷新事件
        fun refreshMembers(fragment: GuildMemberFragment, layout: PageRefreshLayout) {
            // Delegates to the private loadData, which the companion can call because it belongs
            // to the same class.
            fragment.loadData()
        }
        
        // 用于绑定成员项目
        fun bindMemberItem(holder: BindingAdapter.BindingViewHolder) {
            val model = holder.getModel<GuildMemberModel>()
            var binding: GuildMemberBinding? = null
            // Binds the row view once and caches the binding on the holder, so recycled holders
            // reuse it instead of calling bind again.
            if (holder.viewBinding == null) {
                GuildMemberBinding.bind(holder.itemView).apply {
                    binding = this
                    holder.viewBinding = this
                }
            } else {
                binding = holder.viewBinding as GuildMemberBinding
            }
            
            binding!!.mAvatar.setUserAvatar(model.headimgurl, model.sex)
            binding!!.mNickname.text = model.nickname
            binding!!.mLevel.setIcon(model.vipImg)
            // The tag is shown only for role 2 and set to GONE otherwise, so a recycled row never
            // keeps a stale tag.
            binding!!.mTag.visibility = if (model.role == 2) View.VISIBLE else View.GONE
        }
        
        // 用于打开公会管理
        fun openManageGuild() {
            ActivityUtils.startActivity(GuildMemberManageActivity::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentGuildMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.mManage.visibility = if (UserSession.role == 2) View.VISIBLE else View.GONE
        binding.mManage.setDebouncedOnClickListener { openManageGuild() }
        with(binding.mRecyclerView) {
            setup { view ->
                GuildMemberFragment.setupMemberList(this, view)
            }
        }

        binding.mPageRefreshLayout.onRefresh { refreshMembers(this@GuildMemberFragment, this) }

        // Receives events until the fragment reaches ON_DESTROY and hands each one to a
        // LaunchOnIoLambda built with this fragment.
        receiveEvent(lifeEvent = Lifecycle.Event.ON_DESTROY, block = LaunchOnIoLambda(this))
    }

    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        // Reads the page index before launching, so the coroutine uses the value that was current
        // when refresh fired.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope(block = MemberListLoadCoroutine(this, index))
    }
}
