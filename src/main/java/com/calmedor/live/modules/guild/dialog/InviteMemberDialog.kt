/*
 * Bottom sheet that searches users page by page and hands the chosen one to the host for
 * invitation. onCreateDialog wires the search box, list rows and refresh layout once; onShowDialog
 * then sets the title and share button from type and share, so those fields should be set before
 * the dialog shows. Each refresh calls loadData, which posts the current page and keyword and
 * appends the returned items. The invite button passes the row's GuildItem to callback, which is
 * cleared on dismiss.
 */
package com.calmedor.live.modules.guild.dialog

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ShareDialog
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.showBottom
import app.ui.binding.DialogGuildInviteMemberBinding
import app.ui.binding.ItemGuildMemberInviteBinding
import guild.model.GuildItem
import app.compat.BannerItem

class InviteMemberDialog : BaseBottomSheetDialog<DialogGuildInviteMemberBinding>(
    DialogGuildInviteMemberBindingInflater
) {

    // "search_from" value sent to the server, indexed by type
    var searchFrom = listOf(2, 3)
    /**
     * Must be 0 or 1, since it indexes the two-entry searchFrom; 1 also switches the title to the
     * agent invitation text.
     */
    var type = 0
    var keyword: String? = null
    var callback: ((GuildItem) -> Unit)? = null
    var share: BannerItem? = null


    override fun onCreateDialog() {
        val binding = binding ?: return
        binding.mShare.setDebouncedOnClickListener { openShareDialog() }
        // Stores the search text for the next request and puts the list into its loading state.
        binding.mSearchLayout.callback = {
            keyword = it
            binding.mPageRefreshLayout.showLoading()
        }
        binding.mRecyclerView.setup {
            addType<GuildItem>(R.layout.item_guild_member_invite)
            onBind {
                val model = getModel<GuildItem>()
                val itemBinding = getBinding<ItemGuildMemberInviteBinding>()
                itemBinding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                itemBinding.mNickname.text = model.nickname
                itemBinding.mLevel.setIcon(model.vipImg)
            }
            onClick(R.id.mInvite) {
                val model = getModel<GuildItem>()
                callback?.invoke(model)
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    override fun onShowDialog() {
        binding?.mShare?.visibility = if (share == null) View.GONE else View.VISIBLE
        binding?.mTitle?.text =
            if (type == 1) StringUtils.getString(R.string.invite_agent) else StringUtils.getString(R.string.guild_invite_member_join)
    }

    private fun loadData() {
        // Falls back to page 1 when the binding is gone.
        val index = binding?.mPageRefreshLayout?.index ?: 1
        binding?.mPageRefreshLayout?.scope {
            val apiResult = Post<List<GuildItem>?>("/home/single_search") {
                param("page", index)
                param("type", 2)
                param("keywords", keyword)
                param("search_from", searchFrom[type])
            }.await()
            // A null response counts as an empty page; because hasMore is true only for a
            // non-empty page, paging ends at the first empty result.
            val items = apiResult ?: listOf()
            binding?.mPageRefreshLayout?.addData(
                items,
                isEmpty = { items.isEmpty() },
                hasMore = { items.isNotEmpty() }
            )
        }
    }

    override fun onDismissDialog() {
        // After dismissal the invite button no longer reaches the caller's handler.
        callback = null
        super.onDismissDialog()
    }

    private fun openShareDialog() {
        val share = this.share ?: return
        val activity = activity ?: return
        val fragmentManager = activity.supportFragmentManager
        ShareDialog().apply {
            this.share = share
        }.showBottom(fragmentManager)

    }

}
