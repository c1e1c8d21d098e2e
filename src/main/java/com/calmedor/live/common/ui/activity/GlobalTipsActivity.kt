/*
 * Shows the intent's msg extra in a ConfirmDialog and finishes once the dialog's callback fires; a
 * missing or blank message finishes the activity at once without showing anything.
 */
package com.calmedor.live.common.ui.activity

import android.os.Bundle
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.common.dialog.ConfirmDialog
import com.calmedor.live.dialog.open

class GlobalTipsActivity : PiuActivity() {

    private fun openCommonTips(tips: String) {
        ConfirmDialog().apply {
            this.tips = tips
            callback = {
                finish()
            }
        }.open(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null and blank both end here, with no UI.
        intent.getStringExtra("msg")?.let { msg ->
            if (msg.isNotBlank()) {
                openCommonTips(msg)
            } else {
                finish()
            }
        } ?: finish()
    }
}
