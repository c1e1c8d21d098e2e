/*
 * Holds the group-more-setting binding's inflate function as a value, so it can be passed as a
 * binding factory.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogGroupMoreSettingBinding

val GroupMoreSettingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGroupMoreSettingBinding =
		DialogGroupMoreSettingBinding::inflate
