/*
 * Shows a paged, searchable list of one chat group's members and lets the user make members admins
 * or remove their admin role. onCreate reads the group from the intent and stops with a toast if
 * it is missing; only then does initView wire up the back button, search box, row adapter and
 * refresh layout. Each refresh posts the group id, the current keyword and the page index to the
 * members endpoint and appends the rows it returns. An add or remove click runs its request under
 * a dialog scope; its callback sets the row's role, redraws that row and broadcasts a
 * ChatGroupChangeAdminEvent.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.Post
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.chat.model2.GroupInfo
import app.chat.model2.MuteStateModel
import app.event.ChatGroupChangeAdminEvent
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ChatGroupMemberListBinding
import app.ui.binding.GroupMemberManageItemBinding
import app.event3.ToastEvent

class ChatGroupMemberListActivity : PiuActivity() {
    lateinit var binding: ChatGroupMemberListBinding
    internal var v2TIMGroupInfo: GroupInfo? = null
    /**
     * Sent with every page request; handleSearch replaces it before reloading, so later pages keep
     * the same filter.
     */
    private var keyword: String = ""

    private fun addAdmin(userId: String, callback: () -> Unit) {
        scopeDialog {
            // The request object is invoked with the dialog's coroutine scope as its receiver, and
            // the callback is passed to it, so the request decides when the callback runs.
            AddAdminRequest(callback, this@ChatGroupMemberListActivity, userId)(this)
        }
    }

    private fun removeAdmin(userId: String, callback: () -> Unit) {
        scopeDialog {
            with(RemoveGroupAdminLambda(callback, this@ChatGroupMemberListActivity, userId)) { invoke() }
        }
    }

    private fun setupMemberList(adapter: BindingAdapter, view: RecyclerView) {
        adapter.addType<MuteStateModel>(R.layout.item_group_member_manage)

        adapter.onBind {
            bindMemberItem(this)
        }

        adapter.onClick(R.id.mRemove) {
            handleRemoveAdminClick(adapter, this, it)
        }

        adapter.onClick(R.id.mAdd) {
            handleAddAdminClick(adapter, this, it)
        }
    }

    private fun handleAddAdminClick(
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        f: Int
    ) {
        val model = holder.getModel<MuteStateModel>()
        // A missing or blank id ends the click here, so no request is sent for that row.
        val userId = model.user?.userId?.takeIf { it.isNotBlank() }
        if (userId == null) return
        addAdmin(userId) {
            promoteToAdmin(model, adapter, holder)
        }
    }

    private fun handleRemoveAdminClick(
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        i: Int
    ) {
        val model = holder.getModel<MuteStateModel>()
        val userId = model.user?.userId?.takeIf { it.isNotBlank() }
        if (userId == null) return
        removeAdmin(userId) {
            demoteFromAdmin(model, adapter, holder)
        }
    }

    private fun promoteToAdmin(model: MuteStateModel, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        // bindMemberItem treats 300 as admin: it shows mRemove and hides mAdd. Changing the role
        // locally and redrawing only this row flips the buttons without reloading the page. Flag 1
        // in the event marks an added admin.
        model.role = 300
        adapter.notifyItemChanged(holder.modelPosition)
        sendEvent(
            ChatGroupChangeAdminEvent(
                1,
                model
            )
        )
    }

    private fun demoteFromAdmin(model: MuteStateModel, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        // Role 200 falls into the else branch of bindMemberItem, so mAdd shows again. Flag 0 in
        // the event marks a removed admin.
        model.role = 200
        adapter.notifyItemChanged(holder.modelPosition)
        sendEvent(
            ChatGroupChangeAdminEvent(
                0,
                model
            )
        )
    }

    private fun bindMemberItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<MuteStateModel>()
        val binding = holder.getBinding<GroupMemberManageItemBinding>()

        with(binding) {
            mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
            mNickname.text = model.user?.nickname.orEmpty()
            mLevel.setIcon(model.user?.vipImg)
            mCountry.setIcon(model.user?.country?.icon)

            val userCode = model.user?.userCode.orEmpty()
            mUserCode.text = StringUtils.getString(R.string.ui_user_code, userCode)
        }

        with(binding) {
            // Example: role 300 shows only Remove, role 400 hides both buttons so that member
            // cannot be changed here, and any other role, such as 200, shows only Add.
            when (model.role) {
                300 -> {
                    mRemove.isGone = false
                    mAdd.isGone = true
                }
                400 -> {
                    mRemove.isGone = true
                    mAdd.isGone = true
                }
                else -> {
                    mRemove.isGone = true
                    mAdd.isGone = false
                }
            }
        }
    }

    private fun handleBackClick() {
        finish()
    }

    private fun handleSearch(viewBinding: ChatGroupMemberListBinding, s: String) {
        keyword = s
        // showLoading hands control to the onRefresh handler set in initView, so the list reloads
        // using the new keyword.
        viewBinding.mPageRefreshLayout.showLoading()
    }

    private fun handleRefresh(layout: PageRefreshLayout) {
        loadData()
    }

    private fun loadData() {
        // The page number is read before the coroutine starts and is sent as the page parameter.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            val result = Post<List<MuteStateModel>?>("/im_group_ctrl/members") {
                // onCreate returns before initView when the extra is null, so a load only starts
                // once a group is set.
                param("im_group_id", v2TIMGroupInfo!!.groupID)
                param("keyword", keyword)
                param("page", index)
            }.await()

            // A null response is added as an empty list.
            binding.mPageRefreshLayout.addData(result ?: arrayListOf())
        }
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            handleBackClick()
        }

        binding.mSearchLayout.callback = {
            handleSearch(binding, it)
        }

        val animator = binding.mRecyclerView.itemAnimator
        if (animator != null) {
            // A zero change duration keeps the notifyItemChanged calls in promoteToAdmin and
            // demoteFromAdmin from cross-fading the row.
            animator.changeDuration = 0
        }
        binding.mRecyclerView.setup {
            setupMemberList(this, it)
        }
        binding.mPageRefreshLayout.onRefresh {
            handleRefresh(this)
        }.showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatGroupMemberListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // IntentCompat gives a typed Serializable lookup of the group under the key
        // "v2TIMGroupInfo".
        this.v2TIMGroupInfo = IntentCompat.getSerializableExtra(intent, "v2TIMGroupInfo", GroupInfo::class.java)
        if (this.v2TIMGroupInfo == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }

        initView()
    }

}
