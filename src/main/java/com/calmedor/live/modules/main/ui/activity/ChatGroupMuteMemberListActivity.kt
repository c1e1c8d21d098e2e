/*
 * Shows a paged list of group members and lets the user tick several of them, then submits the
 * ticked ids as one batch mute request. The group info arrives as a serializable intent extra, and
 * without it the screen shows a toast and closes before any view is set up. The current selection
 * lives in one ordered set of user ids: the row binder reads it to draw the tick icon, and a row
 * click adds or removes an id. Each page load passes the refresh layout's page index to getData,
 * and Confirm hands the joined ids to MuteBatchRequestAction inside a dialog scope.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.GroupMuteMemberListBinding
import app.ui.binding.ItemGroupMuteMemberBinding
import app.event3.ToastEvent
import app.chat.model2.GroupInfo
import app.chat.model2.MuteStateModel

class ChatGroupMuteMemberListActivity : PiuActivity() {

    lateinit var binding: GroupMuteMemberListBinding
    internal var v2TIMGroupInfo: GroupInfo? = null
    internal var keyword: String = ""
    /**
     * A linked set ignores duplicate ids and keeps the order in which they were ticked, which is
     * the order they are later joined for the request.
     */
    private val selectedUserIds = linkedSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupMuteMemberListBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // The result is null when the extra under this key is absent or is not a GroupInfo, which
        // sends the screen down the early-exit branch.
        v2TIMGroupInfo = IntentCompat.getSerializableExtra(intent, "v2TIMGroupInfo", GroupInfo::class.java)
        if (v2TIMGroupInfo == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
    }

    fun initView() {
        binding.apply {
            mBack.setDebouncedOnClickListener { finish() }
            mConfirm.setDebouncedOnClickListener { memberMute() }

            // showLoading restarts loading from the refresh layout, which runs loadData again.
            mSearchLayout.callback = { kw ->
                keyword = kw
                mPageRefreshLayout.showLoading()
            }

            // With a zero change duration, toggling a row redraws its icon at once instead of
            // crossfading.
            mRecyclerView.itemAnimator?.changeDuration = 0
            mRecyclerView.setup {
                addType<MuteStateModel>(R.layout.item_group_mute_member)
                onBind {
                    val data = getModel<MuteStateModel>()
                    val m = getBinding<ItemGroupMuteMemberBinding>()
                    with(m) {
                        mAvatar.setUserAvatar(data.user?.headimgurl, data.user?.sex)
                        mNickname.text = data.user?.nickname ?: ""
                        mLevel.setIcon(data.user?.vipImg)
                        mCountry.setIcon(data.user?.country?.icon)
                        mUserCode.text = StringUtils.getString(R.string.ui_user_code, data.user?.userCode ?: "")
                        // A missing or blank id never matches the set, so such rows always show
                        // the unselected icon.
                        val userId = data.user?.userId.orEmpty()
                        mSelectedIcon.setImageResource(
                            if (userId.isNotBlank() && selectedUserIds.contains(userId)) R.drawable.ic_icon_circle_selected else R.drawable.ic_icon_circle_selected_un,
                        )
                    }
                }
                onClick(R.id.mLayout) {
                    val data = getModel<MuteStateModel>()
                    // Rows with no user or a blank id cannot be selected, so the click is ignored.
                    val id = data.user?.userId?.takeIf { it.isNotBlank() } ?: return@onClick
                    if (selectedUserIds.contains(id)) {
                        selectedUserIds.remove(id)
                    } else {
                        selectedUserIds.add(id)
                    }
                    // Rebinding just this row makes onBind redraw its icon from the updated set.
                    notifyItemChanged(modelPosition)
                }
            }

            mPageRefreshLayout.onRefresh { loadData() }.showLoading()
        }
    }

    private fun loadData() {
        // A fresh first page drops the previous selection
        if (binding.mPageRefreshLayout.index == 1) {
            selectedUserIds.clear()
        }
        // The request runs in the refresh layout's scope with the page index, where 1 is the first
        // page.
        binding.mPageRefreshLayout.scope { getData(this, binding.mPageRefreshLayout.index) }
    }

    private fun memberMute() {
        // For example, ticking "7" and then "3" gives "7,3". An empty set gives an empty string,
        // which leads to the toast below.
        val ids = selectedUserIds.joinToString(",")
        if (ids.isBlank()) {
            sendEvent(ToastEvent(R.string.please_select))
            return
        }
        scopeDialog(block = MuteBatchRequestAction(this, ids))
    }
}
