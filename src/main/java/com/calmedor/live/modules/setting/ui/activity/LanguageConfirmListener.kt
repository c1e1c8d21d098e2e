/*
 * On confirm, dismisses the dialog first and then asks the activity to apply its language change.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class LanguageConfirmListener(private val activity: LanguageActivity) : DialogClickListener {
	override fun onConfirm(dialog: ConfirmDialog2) {
		dialog.dismissSafe()
		activity.changeLanguage()
	}
}
