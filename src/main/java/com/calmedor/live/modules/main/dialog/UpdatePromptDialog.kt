/*
 * Shows an update prompt whose Confirm opens the app's Play Store page. A highlighted, clickable
 * "last version" phrase in the tips opens a website. forceUpdate is read in onShowDialog, so it
 * must be set before the dialog is shown. When it is true, the dialog cannot be cancelled and has
 * no Cancel button.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.spannable.span.HighlightSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.UpdateVersionDialogBinding

/**
 * 更新提示
 */
class UpdatePromptDialog : BaseBindingDialog<UpdateVersionDialogBinding>(UpdateVersionBindingInflater) {

    var forceUpdate = false

    override fun onCreateDialog() {
        binding?.let { viewBinding ->
            viewBinding.mTips.movementMethod = android.text.method.LinkMovementMethod.getInstance()
            val lastVersion = StringUtils.getString(R.string.update_prompt_last_version)
            val unavailableTips = StringUtils.getString(R.string.update_prompt_playstore_unavailable)
            // The unavailable tip gets " lastVersion" appended. Every occurrence of lastVersion,
            // including the appended one, is then replaced by a clickable highlight span.
            val tipsText =
                unavailableTips.addSpan(" $lastVersion").replaceSpan(lastVersion) { match ->
                    createSpannableLink(this, match)
                }
            viewBinding.mTips.text = tipsText
            viewBinding.mCancel.setDebouncedOnClickListener { dismissAction(this) }
            viewBinding.mConfirm.setDebouncedOnClickListener { openGooglePlayAction(this) }
        }
    }

    fun openGooglePlayAction(dialog: UpdatePromptDialog) {
        val packageName = AppUtils.getAppPackageName()
        dialog.openGooglePlay(packageName)
    }

    // 打开 Google Play 商店
    private fun openGooglePlay(packageName: String) {
        try {
            // The market scheme with the package id targets the app's store listing.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // setPackage limits the intent to the Play Store app, and FLAG_ACTIVITY_NEW_TASK
                // allows starting it from a non-Activity context. Any exception is only printed
                // and the dialog stays open.
                setPackage("com.android.vending")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onShowDialog() {
        // With forceUpdate true, back and outside taps cannot close the dialog. Cancel is also
        // hidden, leaving Confirm as the only action.
        isCancelable = !forceUpdate
        binding?.let { viewBinding ->
            viewBinding.mCancel.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        }
    }


    private fun openWebAction(dialog: UpdatePromptDialog, view: View) {
        dialog.openWeb()
    }


    private fun openWeb() {
        // Plain ACTION_VIEW without a package lets any browser handle the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example"))
        ActivityUtils.startActivity(intent)
    }

    fun dismissAction(dialog: UpdatePromptDialog) {
        dialog.dismissSafe()
    }

    /**
     * 生成可点击的高亮文字，点击后打开官网
     */
    private fun createSpannableLink(dialog: UpdatePromptDialog, match: MatchResult): Any {
        // The span colours the matched text and, when tapped, routes through openWebAction.
        return HighlightSpan(
            ColorUtils.getColor(R.color.piu_text_level_6),
            onClick = { view -> openWebAction(dialog, view) }
        )
    }
}
