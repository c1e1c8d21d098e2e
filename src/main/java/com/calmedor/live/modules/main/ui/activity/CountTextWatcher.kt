/*
 * Updates the counter label after every edit to the watched text, showing the current length out
 * of 100.
 */
package com.calmedor.live.modules.main.ui.activity

import android.text.Editable
import android.text.TextWatcher

class CountTextWatcher(
    private val activity: ChatGroupIntroductionActivity,
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Null text counts as zero, so the label reads 0/100.
        activity.binding.mCountTips.text = (s?.length ?: 0).toString() + "/100"
    }

}
