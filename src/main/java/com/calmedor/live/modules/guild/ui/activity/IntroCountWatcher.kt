/*
 * Keeps the introduction counter in step with the text field by showing the current length against
 * 300: 42 characters give "42/300", and null text gives "0/300".
 */
package com.calmedor.live.modules.guild.ui.activity

import android.text.Editable
import android.text.TextWatcher

class IntroCountWatcher(
    private val activity: GuildDetailsActivity
) : TextWatcher {
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    
    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        activity.binding.mIntroductionCount.text = "%s".format("$length/300")
    }
}
