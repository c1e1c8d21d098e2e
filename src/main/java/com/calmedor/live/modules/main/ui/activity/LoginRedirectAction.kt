/*
 * Opens LoginActivity, then dismisses the prompt dialog, so the dialog closes only after the
 * launch call returns.
 */
package com.calmedor.live.modules.main.ui.activity

import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.modules.main.dialog.LoginPromptDialog

suspend fun loginRedirectAction(dialog: LoginPromptDialog) {
    ActivityUtils.startActivity(LoginActivity::class.java)
    dialog.dismissSafe()
}
