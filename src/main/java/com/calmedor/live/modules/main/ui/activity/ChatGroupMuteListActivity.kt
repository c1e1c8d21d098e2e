/*
 * Shows a group's muted members and lets the user switch mute-all on or off or unmute one member.
 * onCreate reads the GroupInfo extra, and finishes with a toast when it is missing. Otherwise it
 * wires the views and puts the refresh layout into its loading state, whose refresh handler runs
 * loadData. The list is also reloaded by any String sent on the event channel and after each
 * mute-all change. Requests run in scopes bound to the refresh layout or to a blocking dialog.
 */
package com.calmedor.live.modules.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ChatGroupMuteListBinding
import app.ui.binding.GroupMemberManageItemBinding
import app.event3.ToastEvent
import app.chat.model2.GroupInfo
import app.chat.model2.MuteStateModel

/**
 * 全员禁言 列表页
 *
 */
class ChatGroupMuteListActivity : PiuActivity() {

    lateinit var binding: ChatGroupMuteListBinding
    /**
     * Set from the intent key "v2TIMGroupInfo" and passed on unchanged to the add-mute screen;
     * onCreate never continues past a null value.
     */
    var v2TIMGroupInfo: GroupInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatGroupMuteListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        v2TIMGroupInfo = IntentCompat.getSerializableExtra(intent, "v2TIMGroupInfo", GroupInfo::class.java)
        // Without the group there is nothing to load, so the screen closes before any view or
        // listener is set up.
        if (v2TIMGroupInfo == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }

        initView()
        initData()
        // Whatever text the String event carries, it only triggers a reload of the list.
        receiveEvent<String> {
            loadData()
        }
    }

    private fun initData() {
        // Uses the no-event setter so that showing the current state does not send a mute-all
        // request; only the exact value "On" checks it.
        binding.mSwitchButton.setCheckedNoEvent(v2TIMGroupInfo?.muteAllMember == "On")
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mAddMute.setDebouncedOnClickListener {
            val intent = Intent(this@ChatGroupMuteListActivity, ChatGroupMuteMemberListActivity::class.java)
            intent.putExtra("v2TIMGroupInfo", v2TIMGroupInfo)
            ActivityUtils.startActivity(intent)
        }

        binding.mGroupMuteSwitch.setDebouncedOnClickListener {
            // Toggling fires the checked-change listener below, so tapping the row sends the same
            // request as tapping the switch.
            binding.mSwitchButton.toggle()
        }

        binding.mSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            memberAllMute(if (isChecked) "On" else "Off")
        }

        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup {

            addType<MuteStateModel>(R.layout.item_group_member_manage)

            onBind {
                val model = getModel<MuteStateModel>()
                val binding = getBinding<GroupMemberManageItemBinding>()
                binding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                binding.mNickname.text = model.user?.nickname ?: ""
                binding.mLevel.setIcon(model.user?.vipImg)
                binding.mCountry.setIcon(model.user?.country?.icon)
                val userCode = model.user?.userCode ?: ""
                binding.mUserCode.text = StringUtils.getString(R.string.ui_user_code, userCode)
                binding.mRemove.text = StringUtils.getString(R.string.group_mute_remove)
                // Only members with a positive shutUpExpired get the remove button; zero or below
                // hides it.
                if (model.shutUpExpired > 0) {
                    binding.mRemove.visibility = View.VISIBLE
                } else {
                    binding.mRemove.visibility = View.GONE
                }
            }

            onClick(R.id.mRemove) {
                val stateModel = getModel<MuteStateModel>()
                // A missing or blank user id ends the click without a request.
                val userId = stateModel.user?.userId?.ifBlank { null } ?: return@onClick
                memberMute(userId) {
                    // The row is removed only when MuteUserCoroutine calls this callback, and it
                    // uses the position held at that time.
                    mutable.removeAt(modelPosition)
                    notifyItemRemoved(modelPosition)
                }
            }
        }

        // The whole list arrives from refreshes; there is no paging past the first load.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    private fun loadData() {
        // The page index is read before the scope starts, so the request uses the value current at
        // call time.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            LoadMutedAccountsLambda(this@ChatGroupMuteListActivity, index).invoke(this)
        }
    }

    private fun memberAllMute(muteAllMember: String) {
        scopeDialog {
            with(GroupMuteAllUpdater(this@ChatGroupMuteListActivity, muteAllMember)) { invoke() }
            // Runs only if the update did not throw, restarting from page 1 so the list reflects
            // the new mute-all state.
            binding.mPageRefreshLayout.index = 1
            loadData()
        }.finally {
            // A failed request puts the switch back to the state the group still has.
            if (it != null) binding.mSwitchButton.setCheckedNoEvent(muteAllMember != "On")
        }
    }

    /**
     * 禁言操作
     */
    private fun memberMute(userId: String, callback: () -> Unit) {
        // The dialog blocks input while the request runs; the callback is handed on to
        // MuteUserCoroutine.
        scopeDialog {
            MuteUserCoroutine(callback, this@ChatGroupMuteListActivity, userId).execute(this)
        }
    }

}
