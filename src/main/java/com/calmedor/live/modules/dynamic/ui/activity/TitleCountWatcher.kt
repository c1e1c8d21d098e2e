/*
 * After every edit, shows the title's current length against 40 in the activity's count label, for
 * example "12/40". A null Editable counts as 0.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.text.Editable
import android.text.TextWatcher

class TitleCountWatcher(private val activity: DynamicReleaseActivity) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        val l = p0?.length ?: 0
        activity.binding.mTitleCountTips.text = "$l/40"
    }
}
