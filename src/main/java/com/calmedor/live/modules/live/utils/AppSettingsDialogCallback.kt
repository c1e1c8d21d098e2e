/*
 * Handles the confirm click of a ConfirmDialog2 by dismissing the dialog and then opening the
 * system app-details settings page for this app's own package.
 */
package com.calmedor.live.modules.live.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

/**
 * 权限对话框回调，确认后跳转到应用详情设置页
 */
class AppSettingsDialogCallback() : DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        dialog.dismissSafe()

        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI names this app, so the details settings screen shows this app's
            // page.
            data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
        }
        ActivityUtils.startActivity(intent)
    }
}
