/*
 * Refreshes the notification character counter after every edit, showing the current length
 * against 300.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.calmedor.live.app.api.setFormattedText

class NotificationTextWatcher(private val activity: GuildDetailsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0, so the counter reads 0/300. The 300 is only shown in
        // the label here; this watcher does not enforce it.
        val length = s?.length ?: 0
        val mNotificationCount = activity.binding.mNotificationCount
        setFormattedText(
            arrayOf<Any?>("$length/300"), 1, "%s", "format(...)", mNotificationCount
        )
    }
}
