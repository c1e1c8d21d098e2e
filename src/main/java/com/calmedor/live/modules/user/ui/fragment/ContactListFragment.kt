/*
 * Shows a searchable, paged list of either users or IM groups, chosen by the "type" argument,
 * where -1 means groups. initView reads the type, registers a group listener in group mode, and
 * wires the search box, header text, row adapter and refresh callback. Searches and lazy loading
 * call showLoading on the refresh layout, and its refresh callback runs handleRefresh.
 * handleRefresh starts a friend or group loader for the layout's current page inside the layout's
 * scope, passing this fragment. The group listener is added in initView and removed in onDestroy,
 * and only in group mode; deleteGroup drops a single group row by its IM id.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.FragmentContactsBinding
import app.ui.binding.ItemContactsBinding
import app.ui.binding.ItemContactsGroupBinding
import app.model.GroupInfoModel
import app.model.UserStatus
import app.event.RoomEntryInfo

class ContactListFragment : BaseLazyFragment() {

    companion object

    /**
     * Last text from the search box, set by onSearchText; it is null until the user searches.
     */
    @JvmField
    var keyword: String? = null

    /**
     * List mode: 1 friends, 2 follows, 3 fans, -1 groups, matching the header strings chosen in
     * initView.
     */
    @JvmField
    var type: Int? = null
    lateinit var binding: FragmentContactsBinding

    /**
     * Made when the fragment is constructed, but registered with the IM manager only in group
     * mode.
     */
    private val v2TIMGroupListener: V2TIMGroupListener = GroupDismissListener(this)

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all; 0 gets the unknown header.
        type = arguments?.getInt("type") ?: 1
        if (type == -1) {
            V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener)
        }

        binding.run {
            mCommonSearch.setHint(if (type != -1) StringUtils.getString(R.string.common_search_user) else StringUtils.getString(R.string.group_chat_id))
            mCommonSearch.callback = { text -> onSearchText(this, text) }
            mTips.text = StringUtils.getString(
                when (type) {
                    1 -> R.string.ui_friends
                    2 -> R.string.common_follow
                    3 -> R.string.common_fans
                    -1 -> R.string.common_group
                    else -> R.string.common_unknown
                }
            )
            // setup hands the adapter in as the receiver.
            mRecyclerView.setup { setupAdapter(this, mRecyclerView) }
            mPageRefreshLayout.onRefresh { handleRefresh(this) }
        }
    }

    fun deleteGroup(groupID : String) {
        // When models is null, for example before any load, the index is -1 and nothing is
        // removed. Only the first row with that group id goes.
        val index = binding.mRecyclerView.models?.indexOfFirst { it is GroupInfoModel && it.imGroupId == groupID } ?: -1
        if (index > -1) {
            // The row is removed from the adapter's own list and a single removal is notified, so
            // later rows shift up without rebinding the list.
            binding.mRecyclerView.bindingAdapter.mutable.removeAt(index)
            binding.mRecyclerView.bindingAdapter.notifyItemRemoved(index)
        }
    }

    private fun onSearchText(binding: FragmentContactsBinding, text: String) {
        // The keyword is stored before showLoading so that the reload which follows sees the new
        // text.
        keyword = text
        binding.mPageRefreshLayout.showLoading()
    }

    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so the other methods must run only after this has run.
        binding = FragmentContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupAdapter(adapter: BindingAdapter, view: RecyclerView) {
        // The layout id doubles as itemViewType, which bindItem switches on.
        adapter.addType<UserStatus>(R.layout.item_contacts)
        adapter.addType<GroupInfoModel>(R.layout.item_contacts_group)
        adapter.onBind {
            bindItem(this)
        }
        // mLayout and mAvatar clicks read UserStatus rows; mGroupLayout clicks read GroupInfoModel
        // rows.
        adapter.onClick(R.id.mLayout) { onFollowItemClick(this, it) }
        adapter.onClick(R.id.mAvatar) { onRoomItemClick(this, it) }
        adapter.onClick(R.id.mGroupLayout) { onGroupItemClick(this, it) }
    }

    private fun onGroupItemClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<GroupInfoModel>()
        // A blank IM group id opens nothing.
        if (model.imGroupId.isNotBlank()) {
            val intent = Intent(holder.context, ChatActivity::class.java)
            intent.putExtra("id", model.imGroupId)
            // Type 1 opens a group chat; onFollowItemClick passes 0 with a user's IM id.
            intent.putExtra("type", 1)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = holder.viewBinding
        when (holder.itemViewType) {
            R.layout.item_contacts -> {
                val model = holder.getModel<UserStatus>()
                // The item binding is created once through its static bind(View) and cached on the holder
                val it =
                    (if (holder.viewBinding == null) (ItemContactsBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as ItemContactsBinding)
                        .also { holder.viewBinding = it } else itemBinding as ItemContactsBinding)
                it.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                it.mNickname.text = model.nickname
                it.mLevel.setIcon(model.vipImg)
                // A null country yields a null icon.
                it.mCountry.setIcon(model.country?.icon)
                it.mDesc.text = model.signature
            }
            R.layout.item_contacts_group -> {
                val model = holder.getModel<GroupInfoModel>()
                // The group row's binding is cached on first bind, the same way as the contact
                // row.
                val it =
                    (if (holder.viewBinding == null) (ItemContactsGroupBinding::class.java.getMethod(
                        "bind", View::class.java
                    ).invoke(null, holder.itemView) as ItemContactsGroupBinding)
                        .also {
                            holder.viewBinding = it
                        } else itemBinding as ItemContactsGroupBinding)
                it.mImage.loadImage(model.faceUrl)
                it.mName.text = model.name
                it.mDesc.text = model.introduction
            }
        }
    }

    private fun onFollowItemClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<UserStatus>()
        // follow == 1 opens a chat by IM user id; any other value opens the details page by app
        // user id.
        if (model.follow == 1) {
            val intent = Intent(holder.context, ChatActivity::class.java)
            intent.putExtra("id", model.imUserId)
            intent.putExtra("type", 0)
            ActivityUtils.startActivity(intent)
        } else {
            openUserDetails(model.userId)
        }
    }

    private fun onRoomItemClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val user = holder.getModel<UserStatus>()
        // A missing room or mic position counts as -1. Any position of 0 or more sends a room
        // entry event instead. For example, micPosition 0 with a blank roomId does nothing and
        // does not open the details page either.
        if ((user.room?.micPosition ?: -1) > -1) {
            user.room?.roomId?.let {
                if (it.isNotBlank()) {
                    sendEvent(RoomEntryInfo(it))
                }
            }
        } else {
            openUserDetails(user.userId)
        }
    }

    private fun handleRefresh(layout: PageRefreshLayout) {
        // Every type except -1, including 0 or unknown values, loads users.
        if (type != -1) {
            loadData()
        } else {
            // 加载群
            loadGroupList()
        }
    }

    private fun loadData() {
        // The page index is read before launching, so the loader gets the page being requested.
        val index = binding.mPageRefreshLayout.index
        // The loader runs in a coroutine scope bound to the refresh layout.
        binding.mPageRefreshLayout.scope { with(FriendListLoader(this@ContactListFragment, index)) { load() } }
    }

    private fun loadGroupList() {
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope { with(GroupListLoader(this@ContactListFragment, index)) { load() } }
    }

    private fun openUserDetails(userId: String?) {
        val intent = Intent(context, UserDetailsActivity::class.java)
        // A null userId is passed through as a null extra.
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    override fun onDestroy() {
        // Same type check as the registration in initView, so the remove pairs with the add.
        if (type == -1) {
            V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener)
        }
        super.onDestroy()
    }

}
