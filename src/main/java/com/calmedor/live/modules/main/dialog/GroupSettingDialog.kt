/*
 * A bottom sheet of group chat actions. It renders the name, member count and role-dependent
 * buttons from v2TIMGroupInfo, and it reads and changes the conversation's pinned state through
 * the IM SDK. It also opens the edit, report and confirmation screens and quits or disbands the
 * group. v2TIMGroupInfo must be set before the sheet shows, since each action reads its groupID
 * and returns early when it is blank. Quit and disband show a blocking LoadingDialog;
 * QuitGroupCallback or DisbandGroupCallback then hides it, closes the confirmation dialog on
 * success and calls handlerSuccess.
 */
package com.calmedor.live.modules.main.dialog

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import app.ui.binding.DialogGroupMoreSettingBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.LoadingDialog
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.main.ui.activity.ChatGroupSettingActivity
import com.calmedor.live.modules.report.ui.activity.ReportActivity
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent
import app.event.ChatGroupInfoChangeEvent
import com.calmedor.live.dialog.showBottom
import app.chat.model2.GroupInfo
import com.drake.spannable.addSpan

class GroupSettingDialog : BaseBottomSheetDialog<DialogGroupMoreSettingBinding>(GroupMoreSettingInflater) {
    /**
     * The group being shown. It is replaced by matching ChatGroupInfoChangeEvent payloads and
     * passed by reference to EditGroupInfoDialog.
     */
    var v2TIMGroupInfo: GroupInfo? = null
    var callback: (() -> Unit)? = null

    /**
     * The last LoadingDialog created by showLoading; hideLoading dismisses it when the SDK
     * callback arrives.
     */
    private var loading: LoadingDialog? = null

    override fun onCreateDialog() {
        val binding = binding
        if (binding != null) {
            binding.mClose.setDebouncedOnClickListener { onCloseClicked() }
            // Clicking the row toggles the switch, which fires the checked-change listener below,
            // so a click ends in setPinned with the new state.
            binding.mPinTop.setDebouncedOnClickListener { togglePinTop(binding) }
            binding.mPinTop.setOnCheckedChangeListener { button, isChecked ->
                onPinChecked(button, isChecked)
            }
            binding.mUpdateInfo.setDebouncedOnClickListener { onChangeInfoClicked() }
            binding.mReport.setDebouncedOnClickListener { reportGroup() }
            binding.mExit.setDebouncedOnClickListener { confirmExitGroup() }
            binding.mDismiss.setDebouncedOnClickListener { confirmDismissGroup() }
        }

        // Keeps the sheet in step with edits made elsewhere. Only events for the same groupID
        // replace v2TIMGroupInfo and re-run onShowDialog, which rebuilds labels, buttons and pin
        // state.
        receiveEvent<ChatGroupInfoChangeEvent> { event ->
            if (event.data.groupID == v2TIMGroupInfo?.groupID) {
                v2TIMGroupInfo = event.data
                onShowDialog()
            }
        }
    }

    override fun onDismissDialog() {
        // Cleared on dismiss so the sheet keeps no caller lambda afterwards.
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        // Does nothing until both the binding and v2TIMGroupInfo exist.
        val binding = binding ?: return
        val info = v2TIMGroupInfo ?: return

        binding.mGroupName.text = info.groupName
        // Appends the count to the localized label, e.g. memberCount 12 gives the label text
        // followed by ": 12".
        binding.mGroupDesc.text = StringUtils.getString(R.string.group_chat_member_count).addSpan(": ${info.memberCount}")

        // 400: group owner, 300: admin
        if (info.role == 400) {
            binding.mExit.visibility = View.GONE
            binding.mDismiss.visibility = View.VISIBLE
        } else {
            binding.mExit.visibility = View.VISIBLE
            binding.mDismiss.visibility = View.GONE
        }

        // Editing is offered to both roles 400 and 300, while the exit/dismiss swap above depends
        // on 400 alone.
        if (info.role == 400 || info.role == 300) {
            binding.mUpdateInfo.visibility = View.VISIBLE
        } else {
            binding.mUpdateInfo.visibility = View.GONE
        }

        updatePinned()
    }

    private fun onCloseClicked() {
        dismissSafe()
    }

    private fun togglePinTop(binding: DialogGroupMoreSettingBinding) {
        binding.mPinTop.toggle()
    }

    private fun updatePinned() {
        val groupId = v2TIMGroupInfo?.groupID
        if (groupId.isNullOrBlank()) {
            return
        }
        // The SDK conversation id is the group id with a "group_" prefix, e.g. groupID "abc" gives
        // "group_abc". setPinned builds the same id, so both must keep this format.
        val id = "group_%s".format(groupId)
        V2TIMManager.getConversationManager().getConversation(id, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(data: V2TIMConversation?) {
                // A null conversation is shown as unpinned, the same as an error.
                binding?.mPinTop?.setCheckedImmediatelyNoEvent(data?.isPinned ?: false)
            }

            override fun onError(code: Int, desc: String?) {
                binding?.mPinTop?.setCheckedImmediatelyNoEvent(false)
            }
        })
    }

    private fun onPinChecked(button: CompoundButton, isChecked: Boolean) {
        setPinned(isChecked)
    }

    private fun setPinned(isPinned: Boolean) {
        val groupId = v2TIMGroupInfo?.groupID
        if (groupId.isNullOrBlank()) {
            return
        }
        val id = "group_%s".format(groupId)
        // Only logs the outcome. On failure the switch keeps the state the user chose until
        // updatePinned runs again.
        V2TIMManager.getConversationManager().pinConversation(id, isPinned, object : V2TIMCallback {
            override fun onSuccess() {
                Logger.d("置顶${if (isPinned) "成功" else "取消成功"}", "群聊")
            }

            override fun onError(code: Int, desc: String?) {
                Logger.e("置顶${if (isPinned) "失败" else "取消失败"} $desc($code)", tag = "群聊")
            }
        })
    }

    private fun onChangeInfoClicked() {
        openChangeInfoDialog()
    }

    private fun reportGroup() {
        val groupId = v2TIMGroupInfo?.groupID
        if (groupId.isNullOrBlank()) {
            return
        }
        val activity = getActivity() ?: return
        // The sheet is closed before ReportActivity starts; the group id goes in the "target"
        // extra.
        dismissSafe()
        val intent = Intent(activity, ReportActivity::class.java)
        intent.putExtra("type", 7)
        intent.putExtra("target", groupId)
        ActivityUtils.startActivity(intent)
    }

    private fun confirmExitGroup() {
        val tips = StringUtils.getString(R.string.chat_confirm_exit_group)
        openConfirmDialog(tips) { dialog -> exitGroupConfirmed(dialog) }
    }

    private fun confirmDismissGroup() {
        val tips = StringUtils.getString(R.string.chat_confirm_dismiss_group)
        openConfirmDialog(tips) { dialog -> dismissGroupConfirmed(dialog) }
    }

    private fun exitGroupConfirmed(dialog: ConfirmDialog2) {
        // The confirmation dialog is closed only on success, through the lambda QuitGroupCallback
        // invokes; on error it stays open behind the toast.
        exitGroup { closeExitConfirm(dialog) }
    }

    private fun closeExitConfirm(dialog: ConfirmDialog2) {
        dialog.dismissSafe()
    }

    private fun dismissGroupConfirmed(dialog: ConfirmDialog2) {
        dismissGroup { closeDismissConfirm(dialog) }
    }

    private fun closeDismissConfirm(dialog: ConfirmDialog2) {
        dialog.dismissSafe()
    }

    private fun exitGroup(callback: (() -> Unit)? = null) {
        val groupId = v2TIMGroupInfo?.groupID
        // A blank id returns before loading is shown, and the confirmation dialog stays open.
        if (groupId.isNullOrBlank()) {
            return
        }
        showLoading()
        V2TIMManager.getInstance().quitGroup(groupId, QuitGroupCallback(this, callback))
    }

    private fun dismissGroup(callback: (() -> Unit)? = null) {
        val groupId = v2TIMGroupInfo?.groupID
        if (groupId.isNullOrBlank()) {
            return
        }
        showLoading()
        V2TIMManager.getInstance().dismissGroup(groupId, DisbandGroupCallback(this, callback))
    }

    /**
     * Runs after a successful quit or disband. It closes this sheet and finishes any open
     * ChatGroupSettingActivity.
     */
    internal fun handlerSuccess() {
        dismissSafe()
        ActivityUtils.finishActivity(ChatGroupSettingActivity::class.java)
    }

    private fun showLoading() {
        val activity = getActivity() ?: return
        // Not cancelable, so the user cannot dismiss it while the SDK call runs. Without an
        // activity no dialog is created, and hideLoading acts on the previous one, if any.
        loading = LoadingDialog(activity)
        loading?.setCancelable(false)
        loading?.show()
    }

    internal fun hideLoading() {
        loading?.dismiss()
    }

    private fun openChangeInfoDialog() {
        val activity = getActivity() ?: return
        val fm = activity.supportFragmentManager ?: return
        EditGroupInfoDialog().apply { v2TIMGroupInfo = this@GroupSettingDialog.v2TIMGroupInfo }.showBottom(fm)
    }

    private fun openConfirmDialog(tips: String, callback: (dialog: ConfirmDialog2) -> Unit) {
        val activity = getActivity() ?: return
        val fm = activity.supportFragmentManager ?: return
        val dialog = ConfirmDialog2.getInstance(
            tips = tips
        )
        // The listener hands back the dialog itself, so the caller can close it once its SDK call
        // succeeds.
        dialog.setOnConfirmListener { callback(it) }
        dialog.open(fm)
    }

    /**
     * Handles the disband result the same way QuitGroupCallback handles quitting, with its own log
     * text and failure string.
     */
    private class DisbandGroupCallback(private val owner: GroupSettingDialog, private val callback: (() -> Unit)?) : V2TIMCallback {
        override fun onSuccess() {
            Logger.d("解散群聊成功", "群聊")
            owner.hideLoading()
            // The loading dialog is hidden first, then the callback closes the confirmation
            // dialog, then the sheet and settings activity are closed.
            callback?.invoke()
            owner.handlerSuccess()
        }
        override fun onError(code: Int, desc: String) {
            Logger.e("解散群聊失败 $desc($code)", tag = "群聊")
            owner.hideLoading()
            // The failure text goes out as a ToastEvent with desc and code formatted into the
            // string, e.g. desc "timeout" and code 10 give "timeout(10)".
            sendEvent(ToastEvent(StringUtils.getString(R.string.chat_dismiss_group_failed, "$desc($code)")))
        }
    }
}
