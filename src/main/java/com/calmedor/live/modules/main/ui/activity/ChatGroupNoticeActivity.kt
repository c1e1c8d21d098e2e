/*
 * Lists pending group join applications and lets the user accept or refuse each one. A loading
 * state on the refresh layout starts the first load. Page index 1 fetches applications through
 * ImChatManager, and later pages cut rows of ten from the stored data list, which
 * groupMemberLoadCoroutine then fills. Row buttons call the group manager's accept or refuse call
 * with callback objects that carry the row-update lambda. onCreate also marks the applications as
 * read.
 */
package com.calmedor.live.modules.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.room.utils.ImChatManager
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.ChatGroupNoticeActivityBinding
import app.ui.binding.GroupMemberNoticeBinding
import app.event3.ToastEvent
import app.chat.model2.GroupMemberApplyModel

class ChatGroupNoticeActivity : PiuActivity() {

    lateinit var binding: ChatGroupNoticeActivityBinding

    /**
     * Full application list that loadData pages through; later pages are cut from this stored list
     * rather than refetched.
     */
    internal var data: List<V2TIMGroupApplication> = listOf()

    private fun getGroupApplicationList() {
        ImChatManager.getGroupApplicationList(GroupApplicationCallback(this))
    }

    /**
     * Cuts one page from data using the refresh layout's current index, then passes the rows and
     * their comma-joined IM user ids to groupMemberLoadCoroutine in a scope tied to the refresh
     * layout. An empty list shows the empty state instead. An index past the end gives no rows and
     * an empty id string: for example, 25 items at index 4 drop 30 and take nothing.
     */
    internal fun loadData() {
        if (data.isEmpty()) {
            binding.mPageRefreshLayout.showEmpty()
            return
        }
        // Each page takes the next 10: index 1 gives applications 1 to 10, index 2 gives 11 to 20.
        val listData = data.drop(binding.mPageRefreshLayout.index.minus(1).times(10)).take(10).map {
            GroupMemberApplyModel(it.fromUser, v2TIMGroupApplication = it)
        }
        val imUserIds = listData.joinToString(",") { it.imUserId }
        binding.mPageRefreshLayout.scope {
            groupMemberLoadCoroutine(listData, this@ChatGroupNoticeActivity, imUserIds)
        }
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        // With no change animation, notifyItemChanged after an accept swaps the buttons for the
        // tip at once instead of cross-fading.
        val itemAnimator = binding.mRecyclerView.itemAnimator
        if (itemAnimator != null) {
            itemAnimator.changeDuration = 0
        }
        binding.mRecyclerView.setup {
            addType<GroupMemberApplyModel>(R.layout.item_group_member_notice)
            onBind {
                val model = getModel<GroupMemberApplyModel>()
                val itemBinding = getBinding<GroupMemberNoticeBinding>()
                itemBinding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                itemBinding.mNickname.text = model.user?.nickname
                itemBinding.mLevel.setIcon(model.user?.vipImg)
                itemBinding.mCountry.setIcon(model.user?.country?.icon)
                // Rows are recycled, so all three views are hidden first and only those matching
                // this model's state are shown again.
                itemBinding.mAgreeTips.visibility = View.GONE
                itemBinding.mIgnore.visibility = View.GONE
                itemBinding.mAgree.visibility = View.GONE
                if (model.isAgree) {
                    itemBinding.mAgreeTips.visibility = View.VISIBLE
                } else {
                    itemBinding.mIgnore.visibility = View.VISIBLE
                    itemBinding.mAgree.visibility = View.VISIBLE
                }
                val groupId = model.v2TIMGroupApplication?.groupID
                // Appends a " %s" placeholder to the request text and replaces it with the group
                // id in brackets in the highlight colour, so group abc ends the line with [abc].
                itemBinding.mDesc.text = StringUtils.getString(R.string.group_join_request_tips)
                    .addSpan(" %s")
                    .replaceSpan("%s") {
                        SpannableString("[$groupId]".setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text))))
                    }
            }
            onClick(R.id.mAvatar) {
                val model = getModel<GroupMemberApplyModel>()
                openUser(model.user?.userId)
            }
            onClick(R.id.mIgnore) {
                val model = getModel<GroupMemberApplyModel>()
                ignore(model.v2TIMGroupApplication) {
                    // The row is removed only after the refusal succeeds. On failure it stays and
                    // a toast is shown. Its index is looked up then.
                    removeModel(model)
                }
            }
            onClick(R.id.mAgree) {
                val model = getModel<GroupMemberApplyModel>()
                agree(model.v2TIMGroupApplication) {
                    // The row stays in the list; rebinding hides both buttons and shows the agree
                    // tip.
                    model.isAgree = true
                    notifyItemChanged(modelPosition)
                }
            }
        }
        binding.mPageRefreshLayout.setEnableLoadMore(true)
        // Index 1 (first load or pull to refresh) fetches the list again, while any higher index
        // comes from loading more and only slices the stored list.
        binding.mPageRefreshLayout.onRefresh {
            if (index == 1) {
                getGroupApplicationList()
            }else{
                loadData()
            }
        }.showLoading()
    }

    //跳转到主页
    private fun openUser(userId: String?) {
        // A null or blank id does nothing, so the avatar of a row without a user id is inert.
        if (userId.isNullOrBlank()) return
        val intent = Intent(this, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    //同意
    private fun agree(v2TIMGroupApplication: V2TIMGroupApplication?, callback: () -> Unit) {
        // With no application object nothing is sent and the callback never runs, so the row keeps
        // its buttons.
        v2TIMGroupApplication ?: return
        V2TIMManager.getGroupManager().acceptGroupApplication(v2TIMGroupApplication, null, GroupApplyAcceptCallback(this, callback, v2TIMGroupApplication))

    }

    //拒绝
    private fun ignore(v2TIMGroupApplication: V2TIMGroupApplication?, callback: () -> Unit) {
        v2TIMGroupApplication ?: return
        V2TIMManager.getGroupManager().refuseGroupApplication(v2TIMGroupApplication, null, RejectGroupApplyCallback2(this, callback, v2TIMGroupApplication))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatGroupNoticeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Marks the group applications as read; both outcomes are ignored.
        V2TIMManager.getGroupManager().setGroupApplicationRead(object : V2TIMCallback {
            override fun onError(p0: Int, p1: String?) {

            }

            override fun onSuccess() {

            }

        })
    }
}
