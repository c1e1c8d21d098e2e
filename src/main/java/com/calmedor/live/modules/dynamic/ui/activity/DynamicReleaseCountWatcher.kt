/*
 * Keeps the count label of DynamicReleaseActivity in step with the edited text by writing the
 * text's length over 1000 after every change.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.text.Editable
import android.text.TextWatcher

class DynamicReleaseCountWatcher(private val activity: DynamicReleaseActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0, and 37 characters show as 37/1000.
        val textLength = s?.length ?: 0
        // Update character count display
        activity.binding.mCountTips.text = String.format("%s", "$textLength/1000")
    }
}
