/*
 * Shows a paged, refreshable list of users in which a row can be made a room admin after a confirm
 * dialog. Loading runs in the refresh layout's scope. A successful add is broadcast as an
 * AddAdminEvent, which this same fragment receives to mark the matching rows as added. keyword and
 * type are kept for the loading and search code.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.FragmentLiveUserBinding
import app.ui.binding.ItemLiveUserBinding
import app.model.UserStatus
import app.events2.AddAdminEvent
import app.events2.LiveUserSearchEvent
import com.calmedor.live.modules.live.ui.fragment.setAdminCoroutine

class AnchorAdminFragment : BaseLazyFragment() {

    internal var keyword: String? = null
    internal var type: Int? = null

    /**
     * Reads the layout's current page index before opening the scope, then loads that page inside
     * it.
     */
    private fun loadData() {
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            loadFriendListPage(this, index)
        }
    }

    /**
     * The request runs inside a dialog scope, and the callback is passed to setAdminCoroutine
     * together with the user id.
     */
    private fun addAdmin(userId: String, callback: () -> Unit) {
        scopeDialog {
            setAdminCoroutine(callback, userId)
        }
    }

    private fun openConfirmDialog(callback: (ConfirmDialog2) -> Unit) {
        // When the fragment has no activity, the method returns without showing a dialog, so the
        // callback never runs.
        val fragmentManager = activity?.supportFragmentManager ?: return
        val dialog = ConfirmDialog2.getInstance(content = StringUtils.getString(R.string.confirm_add))
        dialog.setOnConfirmListener(callback)
        dialog.open(fragmentManager)
    }

    private fun openUserDetails(userId: String) {
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }


    lateinit var binding: FragmentLiveUserBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // getInt returns 0 for a missing key, so the fallback to 1 applies only when arguments
        // itself is null. For example, a bundle without "type" yields 0.
        type = arguments?.getInt("type") ?: 1
        binding.mRecyclerView.run {
            // A zero change duration lets the notifyItemChanged call below redraw a row without a
            // cross-fade.
            itemAnimator?.changeDuration = 0
            setup {
                addType<UserStatus>(R.layout.item_live_user)
                onBind {
                    val item = getModel<UserStatus>()
                    val binding: ItemLiveUserBinding = getBinding()
                    binding.mAvatar.setUserAvatar(item.headimgurl, item.sex)
                    binding.mNickname.text = item.nickname
                    binding.mLevel.setIcon(item.vipImg)
                    // A roomAdmin of 1 shows the row as added; any other value shows the add
                    // label.
                    binding.mAdd.text = StringUtils.getString(
                        if (item.roomAdmin == 1) R.string.added else R.string.add
                    )
                }
                onClick(R.id.mAvatar) {
                    val item = getModel<UserStatus>()
                    openUserDetails(item.userId)
                }
                onClick(R.id.mAdd) {
                    val item = getModel<UserStatus>()
                    // Taps on rows that are already admins are ignored, so no second request is
                    // sent for them.
                    if (item.roomAdmin == 1) return@onClick
                    openConfirmDialog { dialog ->
                        addAdmin(item.userId) {
                            // Closes the confirm dialog and broadcasts the id; this fragment's
                            // AddAdminEvent receiver then updates the row.
                            dialog.dismissSafe()
                            sendEvent(AddAdminEvent(item.userId))
                        }
                    }
                }
            }
        }

        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        // 搜索
        receiveEvent<LiveUserSearchEvent> { KeywordChangeHandler(this@AnchorAdminFragment)(this, it) }

        // Marks the user as admin in the list once the add succeeded
        receiveEvent<AddAdminEvent> { event ->
            val userId = event.userId
            // Blank ids are skipped. Otherwise every row with that id is updated, not just the
            // first, and models that are not UserStatus are passed over.
            if (userId.isBlank()) return@receiveEvent
            val list = binding.mRecyclerView.models ?: return@receiveEvent
            list.forEachIndexed { index, admin ->
                if (admin is UserStatus && admin.userId == event.userId) {
                    admin.roomAdmin = 1
                    binding.mRecyclerView.bindingAdapter.notifyItemChanged(index)
                }
            }
        }
    }


    override fun lazyLoadData() {
        // Shows the layout's loading state on the first lazy load; loadData itself runs from the
        // onRefresh handler set in initView.
        binding.mPageRefreshLayout.showLoading()
    }
}
