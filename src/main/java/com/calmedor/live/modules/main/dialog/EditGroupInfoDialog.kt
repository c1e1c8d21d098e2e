/*
 * Shows a bottom sheet for changing a group's avatar and name. Showing it fills the fields from
 * v2TIMGroupInfo. The avatar button opens an image picker, and upload results update imageUrl or
 * clear the preview. Confirm submits the trimmed name in a dialog-bound coroutine. Only after that
 * succeeds does it fire callback, toast and dismiss. Closing clears callback so a later show
 * starts without one.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.utils.FilePicker
import app.ui.binding.DialogGroupChangeInfoBinding
import app.event3.ToastEvent
import app.chat.model2.GroupInfo

/**
 * 修改群聊头像和名称
 */
class EditGroupInfoDialog : BaseBottomSheetDialog<DialogGroupChangeInfoBinding>(GroupChangeInfoBindingFactory) {

    // 原群聊的群聊信息
    var v2TIMGroupInfo: GroupInfo? = null

    // 回调，关闭弹窗时清空
    var callback: (() -> Unit)? = null

    // 当前的头像
    internal var imageUrl: String = ""

    override fun onCreateDialog() {
        binding?.let { viewBinding ->
            viewBinding.mCancel.setDebouncedOnClickListener { dismissDialogAction(this) }
            viewBinding.mConfirm.setDebouncedOnClickListener { submitGroupName(viewBinding, this) }
            viewBinding.mGroupImage.setDebouncedOnClickListener { openPhotoPickerAction(this) }
            viewBinding.mChange.setDebouncedOnClickListener { openPhotoPickerAction(this) }
        }
    }

    private fun openPhotoPicker() {
        FilePicker.chooseFile(
            SelectMimeType.ofImage(),
            1, true,
            false,
            callback = GroupImagePickCallback(this)
        )
    }


    /**
     * This runs on every show; when v2TIMGroupInfo is null the views and imageUrl keep whatever
     * they held. Seeding imageUrl with faceUrl keeps the current avatar when no new image is
     * uploaded.
     */
    override fun onShowDialog() {
        this.binding?.let { viewBinding ->
            this.v2TIMGroupInfo?.let { groupInfo ->
                // 头像
                this.imageUrl = groupInfo.faceUrl
                viewBinding.mGroupImage.loadImage(this.imageUrl)
                // 群名称
                viewBinding.mGroupName.setText(groupInfo.groupName)

            }
        }
    }


    /**
     * 提交群聊名称
     */
    private fun submitGroupName(viewBinding: DialogGroupChangeInfoBinding, dialog: EditGroupInfoDialog) {
        // Trimming makes an all-space entry such as "   " blank, so it is rejected below.
        val groupName = viewBinding.mGroupName.text?.trim().toString()
        // 请输入名称
        if (groupName.isBlank()) {
            sendEvent(ToastEvent(R.string.please_input))
            return
        }

        // If ModifyGroupNameLambda throws, the coroutine stops there, so callback, toast and
        // dismiss are skipped.
        dialog.scopeDialog {
            ModifyGroupNameLambda(dialog, groupName)(this)
            dialog.callback?.invoke()
            sendEvent(ToastEvent(R.string.change_success))
            dialog.dismiss()
        }
    }


    private fun openPhotoPickerAction(dialog: EditGroupInfoDialog) {
        dialog.openPhotoPicker()
    }

    /**
     * 清除头像
     */
    private fun clearGroupImage(dialog: EditGroupInfoDialog) {
        dialog.binding?.mGroupImage?.setImageDrawable(null)
    }

    /**
     * 打开文件上传
     */
    fun openUploadFileDialog(path: String) {
        activity?.let { fragmentActivity ->
            fragmentActivity.supportFragmentManager?.let { supportFragmentManager ->
                val uploadBottomSheet = UploadDialog.getInstance(path, "common")
                // Only imageUrl changes on success; the preview is not reloaded here.
                uploadBottomSheet.onSuccess = { key ->
                    imageUrl = key
                }
                // On failure the preview is cleared while imageUrl keeps its previous value.
                uploadBottomSheet.onFailure = {
                    clearGroupImage(this)
                }
                uploadBottomSheet.open(
                    supportFragmentManager
                )
            }
        }
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialogAction(dialog: EditGroupInfoDialog) {
        dialog.dismissSafe()
    }


    override fun onDismissDialog() {
        // Dropping callback here stops a dismissed dialog from invoking a stale caller.
        this.callback = null
        super.onDismissDialog()
    }
}
