/*
 * Shows a searchable, paged list of guild members, where each row can open a member's profile or a
 * dialog to kick them out. The list is built with the BRV library's setup adapter. Loading goes
 * through the refresh layout. Both the first load and a new search call showLoading, whose refresh
 * callback runs loadData with the layout's current page index. Search text is kept in keyword,
 * which is passed along with the activity into the page-loading block. Member events from the
 * Channel bus are handed to a handler that gets this activity.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import event.MemberEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.guild.dialog.KickOutGuildDialog
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.ActivityGuildMemberManageBinding
import app.ui.binding.GuildMemberManageItemBinding
import guild.model.GuildMemberModel
import guild.model.UserInfo

class GuildMemberManageActivity : PiuActivity() {

    lateinit var binding: ActivityGuildMemberManageBinding
    /**
     * Holds the current search text, empty until the search box reports a value;
     * handleKeywordSearch overwrites it before each reload.
     */
    internal var keyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildMemberManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The subscription is made after the views exist, because the handler gets this activity.
        initData()
        //消息事件监听
        receiveEvent<MemberEvent>(
            block = MemberEventHandler(
                activity = this@GuildMemberManageActivity
            )
        )
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            onBackClicked(this@GuildMemberManageActivity)
        }
        binding.mSearchLayout.callback = {
            handleKeywordSearch(
                this@GuildMemberManageActivity,
                binding,
                it
            )
        }
        binding.mRecyclerView.setup {
            setupMemberList(this@GuildMemberManageActivity, this, it)
        }
        binding.mPageRefreshLayout.onRefresh {
            onRefreshLoad(
                this@GuildMemberManageActivity,
                this
            )
        }
    }

    fun initData() {
        // This first loading state starts the refresh callback, which performs the initial page
        // load.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        // index is the page number the refresh layout is asking for, read before the request
        // starts.
        val page = binding.mPageRefreshLayout.index
        // Running the request in the layout's own scope ties the coroutine to this refresh layout.
        binding.mPageRefreshLayout.scope(
            block = LoadMemberPageLambda(
                this,
                page
            )
        )
    }

    private fun openKickOutGuildDialog(userInfo: UserInfo) {
        val dialog = KickOutGuildDialog()
        // The member row model is passed as the dialog's UserInfo.
        dialog.data = userInfo
        dialog.open(supportFragmentManager)
    }

    companion object {
        private fun handleKeywordSearch(
            activity: GuildMemberManageActivity,
            binding: ActivityGuildMemberManageBinding,
            keyword: String
        ) {
            // The keyword must be stored before showLoading, because the reload that showLoading
            // starts passes this activity into the loading block.
            activity.keyword = keyword
            binding.mPageRefreshLayout.showLoading()
        }

        private fun setupMemberList(
            activity: GuildMemberManageActivity,
            setup: BindingAdapter,
            it: RecyclerView
        ) {
            // Rows are bound only for GuildMemberModel items, using the item_guild_member_manage
            // layout.
            setup.addType<GuildMemberModel>(R.layout.item_guild_member_manage)
            setup.onBind { bindMemberItem(this) }
            // Inside these click blocks, `it` is the id of the clicked view; the RecyclerView
            // parameter is not used.
            setup.onClick(R.id.mKickOut) { onKickOutClicked(activity, this, it) }
            setup.onClick(R.id.mAvatar) { openUserDetails(this, it) }
        }

        private fun bindMemberItem(holder: BindingAdapter.BindingViewHolder) {
            val item = holder.getModel<GuildMemberModel>()
            // Bind the item view reflectively on first use and cache it on the holder
            val handler = if (holder.viewBinding == null) {
                val viewBinding =
                    GuildMemberManageItemBinding::class.java.getMethod(
                        "bind",
                        View::class.java
                    ).invoke(
                        null,
                        holder.itemView
                    )
                        ?: throw NullPointerException("null cannot be cast to non-null type com.calmedor.live.databinding.ItemGuildMemberManageBinding")
                viewBinding as GuildMemberManageItemBinding
                val binding: GuildMemberManageItemBinding = viewBinding
                holder.viewBinding = binding
                viewBinding
            } else {
                holder.viewBinding as GuildMemberManageItemBinding
            }
            handler.mAvatar.setUserAvatar(item.headimgurl, item.sex)
            handler.mNickname.text = item.nickname
            handler.mLevel.setIcon(item.vipImg)
            // Members whose role is 2 get no kick-out button; a member with role 1, for example,
            // still shows it.
            handler.mKickOut.visibility = if (item.role == 2) View.GONE else View.VISIBLE
        }

        private fun onKickOutClicked(
            activity: GuildMemberManageActivity,
            holder: BindingAdapter.BindingViewHolder,
            code: Int
        ) {
            activity.openKickOutGuildDialog(holder.getModel<GuildMemberModel>())
        }

        private fun openUserDetails(holder: BindingAdapter.BindingViewHolder, code: Int) {
            holder.getModel<GuildMemberModel>().apply {
                val intent = Intent(holder.context, UserDetailsActivity::class.java)
                // The profile screen gets the member's id under the "userId" key.
                intent.putExtra("userId", userId)
                ActivityUtils.startActivity(intent)
            }
        }

        private fun onBackClicked(activity: GuildMemberManageActivity) {
            activity.finish()
        }

        private fun onRefreshLoad(
            activity: GuildMemberManageActivity,
            refreshLayout: PageRefreshLayout
        ) {
            activity.loadData()
        }
    }
}
