/*
 * Mirrors the checkbox state onto the enabled flag of mConfirm, so confirming is possible only
 * while the box is checked.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.calmedor.live.widget.OnCheckedChangeListener
import com.calmedor.live.widget.PiuCheckBox
import app.ui.binding.ActivityDestroyAccountBinding

class ConfirmEnableListener(private val binding: ActivityDestroyAccountBinding) : OnCheckedChangeListener {
	override fun onCheckedChanged(view: PiuCheckBox, isChecked: Boolean) {
		binding.mConfirm.isEnabled = isChecked
	}
}
