/*
 * Shows the management screen for one IM group passed in through the "v2TIMGroupInfo" intent extra
 * and routes its actions to the Tencent IM SDK and helper classes. onCreate reads the extra,
 * registers a group listener, wires the views in initView and then fills them in initData;
 * onDestroy removes the listener. The GroupInfo in v2TIMGroupInfo is the shared state: handlers
 * read the group ID and role from it and forward it unchanged to the apply-list, admin-list,
 * mute-list and introduction screens. Dismiss and quit requests show a non-cancelable loading
 * dialog and pass the activity to their callback objects; hideLoading and handlerSuccess are
 * public.
 */
package com.calmedor.live.modules.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.LoadingDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.room.utils.ImChatManager
import app.ui.binding.ActivityChatGroupManageBinding
import app.ui.binding.ItemChatGroupAdminAvatarBinding
import app.event3.ToastEvent
import app.event.ChatGroupInfoChangeEvent
import app.event.ChatGroupChangeAdminEvent
import app.chat.model2.GroupInfo
import app.chat.model2.MuteStateModel

class ChatGroupManageActivity : PiuActivity() {
    /**
     * Built once with this activity; onCreate adds it to the SDK and onDestroy removes it.
     */
    private val v2TIMGroupListener: V2TIMGroupListener = GroupApplicationListener(this)
    lateinit var binding: ActivityChatGroupManageBinding
    private var loading: LoadingDialog? = null
    /**
     * Set only from the intent in onCreate, which finishes at once when it is null; the other
     * methods still null-check it because the type allows null.
     */
    internal var v2TIMGroupInfo: GroupInfo? = null
    private fun dismissGroup() {
        val groupID = v2TIMGroupInfo?.groupID
        // A null or blank ID does nothing: no loading dialog and no SDK call.
        if (!groupID.isNullOrBlank()) {
            showLoading()
            V2TIMManager.getInstance().dismissGroup(groupID, DismissGroupCallback(this))
        }
    }

    private fun exitGroup() {
        val groupID = v2TIMGroupInfo?.groupID
        if (!groupID.isNullOrBlank()) {
            showLoading()
            V2TIMManager.getInstance().quitGroup(groupID, GroupExitCallback(this))
        }
    }

    /**
     * The application list result goes to UnreadApplyCountCallback, which is given this activity.
     */
    fun getGroupApplicationList() {
        ImChatManager.getGroupApplicationList(UnreadApplyCountCallback(this))
    }

    /**
     * Closes this screen and any open ChatGroupSettingActivity together, so neither stays on the
     * back stack.
     */
    fun handlerSuccess() {
        finish()
        ActivityUtils.finishActivity(ChatGroupSettingActivity::class.java)
    }

    fun hideLoading() {
        loading?.dismiss()
    }

    private fun initData() {
        binding.run {
            mGroupCode.text = v2TIMGroupInfo?.groupID
            val applyJoinOption =
                v2TIMGroupInfo?.applyJoinOption == "FreeAccess"
            if (applyJoinOption) {
                // setCheckedNoEvent shows the stored option instead of a plain check, because the
                // change listener attached in initView would otherwise send the option back to the
                // server.
                mSwitchButton.setCheckedNoEvent(false)
                mApply.visibility = View.GONE
            } else {
                mSwitchButton.setCheckedNoEvent(true)
                mApply.visibility = View.VISIBLE
            }
            val integer = v2TIMGroupInfo?.role
            // Only role 400 gets the dismiss button; every other role, null included, gets the
            // exit button.
            if (integer == 400) {
                mExit.visibility = View.GONE
                mDismiss.visibility = View.VISIBLE
            } else {
                mExit.visibility = View.VISIBLE
                mDismiss.visibility = View.GONE
            }
            mGroupIntroduction.visibility =
                if (v2TIMGroupInfo?.introduction.isNullOrBlank()) View.GONE else View.VISIBLE
            getGroupApplicationList()
            loadData()
        }
    }

    private fun loadData() {
        scopeNetLife {
            // Fills the admin avatar row
            val groupID = v2TIMGroupInfo?.groupID ?: return@scopeNetLife
            LoadAdminMembers(this@ChatGroupManageActivity)(this)
        }
    }

    private fun openChatGroupIntroductionActivity() {
        val role = v2TIMGroupInfo?.role ?: return
        // Only roles 300 and 400 open the introduction screen; for any other role the tap is
        // ignored.
        if (role == 300 || role == 400) {
            val intent = Intent(this, ChatGroupIntroductionActivity::class.java)
            intent.putExtra("v2TIMGroupInfo", v2TIMGroupInfo)
            ActivityUtils.startActivity(intent)
        }
    }

    private fun openConfirmDialog(tips: String, callback: (ConfirmDialog2) -> Unit) {
        val confirmDialog2 = ConfirmDialog2.getInstance(tips = tips)
        // The wrapped callback receives the dialog itself, so the handler can dismiss it before it
        // acts.
        confirmDialog2.setOnConfirmListener(DialogConfirmCallback(callback))
        confirmDialog2.open(supportFragmentManager)
    }

    private fun setJoinOpt(applyJoinOption: String) {
        scopeDialog {
            val groupID = v2TIMGroupInfo?.groupID ?: return@scopeDialog
            // scopeDialog shows its own progress dialog while the update runs in this coroutine.
            ApplyJoinOptionUpdater(this@ChatGroupManageActivity, applyJoinOption).update(this)
            // Reached only if the update returns; if it throws, scopeDialog ends the
            // block and mApply keeps its old visibility.
            binding.mApply.visibility = if (applyJoinOption == "FreeAccess") View.GONE else View.VISIBLE
        }
    }

    private fun showLoading() {
        // Each call replaces the reference, so hideLoading dismisses only the latest dialog.
        // setCancelable(false) keeps the user from closing it while an SDK call is pending.
        loading = LoadingDialog(this)
        loading?.setCancelable(false)
        loading?.show()
    }

    fun initView() {
        binding.run {
            mBack.setDebouncedOnClickListener { finish() }
            mGroupIntroductionLayout.setDebouncedOnClickListener { openChatGroupIntroductionActivity() }
            mGroupCodeLayout.setDebouncedOnClickListener {
                val groupID = v2TIMGroupInfo?.groupID
                // A blank ID copies nothing and shows no toast.
                if (!groupID.isNullOrBlank()) {
                    ClipboardUtils.copyText(groupID)
                    sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
                }
            }
            // Tapping the row toggles the switch, which fires the listener below, so the row and
            // the switch take the same path.
            mJoinLayout.setDebouncedOnClickListener { mSwitchButton.toggle() }
            mSwitchButton.setOnCheckedChangeListener { _, checked: Boolean ->
                setJoinOpt(if (checked) "NeedPermission" else "FreeAccess")
            }
            mApply.setDebouncedOnClickListener {
                val intent = Intent(this@ChatGroupManageActivity, ChatGroupApplyListActivity::class.java)
                intent.putExtra("v2TIMGroupInfo", v2TIMGroupInfo)
                ActivityUtils.startActivity(intent)
            }
            mGroupAdminLayout.setDebouncedOnClickListener {
                val intent = Intent(this@ChatGroupManageActivity, ChatGroupAdminListActivity::class.java)
                intent.putExtra("v2TIMGroupInfo", v2TIMGroupInfo)
                ActivityUtils.startActivity(intent)
            }
            mGroupMuteLayout.setDebouncedOnClickListener {
                val intent = Intent(this@ChatGroupManageActivity, ChatGroupMuteListActivity::class.java)
                intent.putExtra("v2TIMGroupInfo", v2TIMGroupInfo)
                ActivityUtils.startActivity(intent)
            }
            mAdminList.setup {
                addType<MuteStateModel>(R.layout.item_chat_group_admin_avatar)
                onBind {
                    val item = getModel<MuteStateModel>()
                    val adminAvatarViewBinding = getBinding<ItemChatGroupAdminAvatarBinding>()
                    // A model with no user passes null as the image URL.
                    adminAvatarViewBinding.mAvatar.loadImage(item.user?.headimgurl)
                }
            }
            // Each confirm handler dismisses the dialog first and then starts the quit or dismiss
            // request.
            mExit.setDebouncedOnClickListener { openConfirmDialog(StringUtils.getString(R.string.chat_confirm_exit_group)) { _dialog -> _dialog.dismissSafe(); exitGroup() } }
            mDismiss.setDebouncedOnClickListener { openConfirmDialog(StringUtils.getString(R.string.chat_confirm_dismiss_group)) { _dialog -> _dialog.dismissSafe();dismissGroup() } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatGroupManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // IntentCompat reads the typed Serializable extra the same way on old and new API levels.
        v2TIMGroupInfo = IntentCompat.getSerializableExtra(intent, "v2TIMGroupInfo", GroupInfo::class.java)
        if (v2TIMGroupInfo == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        // The listener is added only after the extra has been checked.
        V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener)
        // initView runs before initData so the switch listener and the list adapter exist before
        // data is filled in.
        initView()
        initData()
        // Reload the admin avatars when the group settings change
        receiveEvent<ChatGroupInfoChangeEvent> {
            loadData()
        }
        // Both ChatGroupInfoChangeEvent receivers run for each event: one reloads the admin
        // avatars, the other passes the event to loadGroupIntro.
        receiveEvent<ChatGroupInfoChangeEvent> { loadGroupIntro(this@ChatGroupManageActivity, it) }
        receiveEvent<ChatGroupChangeAdminEvent> { GroupAdminUpdater(it) }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so the SDK drops its reference to this
        // activity.
        V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener)
        super.onDestroy()
    }
}
