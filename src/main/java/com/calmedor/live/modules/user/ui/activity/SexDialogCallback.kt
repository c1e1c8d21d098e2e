package com.calmedor.live.modules.user.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

/**
 * 弹窗回调类，实现了 DialogClickListener 接口。
 * 提供了对确认按钮操作的处理，包括关闭弹窗和打开性别选择对话框。
 * @property activity UserEditActivity - 对于弹窗操作的 Activity 对象。
 */
class SexDialogCallback(private val activity: UserEditActivity) :
    DialogClickListener {

    /**
     * 处理确认按钮点击事件。
     * 在确认按钮点击后，关闭弹窗并打开性别选择对话框。
     * @param dialog ConfirmDialog2 - 用户点击确认按钮时的弹窗对象。
     */
    override fun onConfirm(dialog: ConfirmDialog2) {
        // Dismisses the confirm dialog before openSexDialog is called on the activity.
        dialog.dismissSafe()
        activity.openSexDialog()
    }
}
