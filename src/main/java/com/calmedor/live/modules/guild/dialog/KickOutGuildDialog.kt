/*
 * Confirmation dialog for removing the guild member described by data. onShowDialog builds the
 * prompt with the member's nickname colored in place of the %s placeholder. Cancel closes the
 * dialog, while confirm calls kickOutGuild, which runs kickOutMember for the member's user id
 * inside scopeDialog and then calls onDismissDialog.
 */
package com.calmedor.live.modules.guild.dialog

import android.text.SpannableString
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.GuildKickOutDialogBinding
import guild.model.UserInfo

class KickOutGuildDialog : BaseBindingDialog<GuildKickOutDialogBinding>(
    GuildKickOutDialogInflater
) {
    var data: UserInfo? = null

    override fun onCreateDialog() {
        binding?.mCancel?.setDebouncedOnClickListener { dismissSafe() }
        binding?.mConfirm?.setDebouncedOnClickListener {
            kickOutGuild()
        }
    }

    override fun onShowDialog() {
        val content: CharSequence = StringUtils.getString(R.string.guild_kick_out_confirm_tips)
        val nickname = data?.nickname
        // Highlight the member's nickname in place of the "%s" placeholder
        val spannedContent = if (nickname != null) {
            content.replaceSpan("%s") {
                SpannableString(
                    nickname.setSpan(ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)))
                )
            }
        } else {
            // Without a nickname the prompt is shown as is, placeholder included.
            content
        }
        binding?.mContent?.text = spannedContent
    }

    private fun kickOutGuild() {
        // Nothing is sent when data or its userId is null, or the id is blank.
        val userId = data?.userId ?: return
        if (userId.isBlank()) return
        scopeDialog {
            kickOutMember(userId, this@KickOutGuildDialog)
            onDismissDialog()
        }
    }
}
