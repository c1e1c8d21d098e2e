/*
 * Shows a bottom sheet of three share targets and sends the link of the assigned BannerItem
 * through the one the user taps. The list's models are the strings COPY, FACEBOOK and WHATSAPP.
 * onBind maps each string to an icon and title, and a click on an item's mLayout dispatches on the
 * same string. The share field must hold a non-blank link when the user clicks, or the click does
 * nothing. Outcomes and failures reach the user as ToastEvent messages.
 */
package com.calmedor.live.common.dialog

import android.content.Intent
import android.net.Uri
import app.compat.BannerItem
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.facebook.share.model.ShareLinkContent
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.utils.Logger
import app.ui.binding.ItemSharePlatformBinding
import app.ui.binding.ShareDialogBinding
import app.event3.ToastEvent

class ShareDialog : BaseBottomSheetDialog<ShareDialogBinding>(ShareDialogBinding::inflate) {

    override fun onCreateDialog() {
        // Without a binding the list is never set up, so the sheet shows no targets.
        val binding = binding ?: return
        // Models are assigned after setup returns, which fixes the displayed order as copy,
        // Facebook, WhatsApp.
        binding.mRecyclerView.setup {
            addType<String>(R.layout.item_share_platform)
            onBind {
                val model = getModel<String>()
                val itemBinding = getBinding<ItemSharePlatformBinding>()
                // The two app titles are fixed brand names rather than string resources; any
                // string other than the three models gets a placeholder icon and the unknown
                // title.
                when (model) {
                    "WHATSAPP" -> {
                        itemBinding.mIcon.setImageResource(R.mipmap.ic_icon_share_whatsapp)
                        itemBinding.mTitle.text =
                            String.format("%s", "WhatsApp")
                    }

                    "FACEBOOK" -> {
                        itemBinding.mIcon.setImageResource(R.mipmap.ic_icon_share_facebook)
                        itemBinding.mTitle.text =
                            String.format("%s", "Facebook")
                    }

                    "COPY" -> {
                        itemBinding.mIcon.setImageResource(R.drawable.ic_icon_share_cpoy)
                        itemBinding.mTitle.setText(R.string.copy)
                    }

                    else -> {
                        itemBinding.mIcon.setImageResource(R.drawable.ic_no_tu)
                        itemBinding.mTitle.setText(R.string.common_unknown)
                    }
                }

            }
            onClick(R.id.mLayout) {
                // share is read at click time, so a value assigned after the dialog is created is
                // still used; a null or blank link makes the click return early.
                val link = share?.link?.takeIf { it.isNotBlank() } ?: return@onClick
                when (getModel<String>()) {
                    "WHATSAPP" -> {
                        try {
                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, link)
                                // Limiting the intent to the WhatsApp package makes
                                // resolveActivity return null when that app is absent, which is
                                // reported as not installed instead of opening a chooser.
                                setPackage("com.whatsapp")
                            }
                            if (shareIntent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(shareIntent)
                            } else {
                                sendEvent(ToastEvent(R.string.whatsapp_not_installed))
                            }
                        } catch (e: Exception) {
                            Logger.e("分享失败", e, "分享第三方平台")
                            sendEvent(ToastEvent(R.string.share_failed))
                        }
                    }

                    "FACEBOOK" -> {
                        // Nothing happens when the dialog is no longer attached to an activity.
                        activity?.let { activity ->
                            val shareDialog = com.facebook.share.widget.ShareDialog(activity)
                            // If link content cannot be shown in the Facebook share dialog, an
                            // error toast is shown instead.
                            if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent::class.java)) {
                                val content = ShareLinkContent.Builder()
                                    .setContentUrl(Uri.parse(link))
                                    .build()
                                shareDialog.show(content)
                            } else {
                                sendEvent(ToastEvent(R.string.share_error_tips))
                            }
                        }
                    }

                    "COPY" -> {
                        ClipboardUtils.copyText(link)
                        sendEvent(ToastEvent(StringUtils.getString(R.string.copy_link_successfully)))
                    }
                }
            }
        }.models = listOf("COPY", "FACEBOOK", "WHATSAPP")
    }

    /**
     * The single link source for every click handler; assign it before the user taps a target.
     */
    var share: BannerItem? = null

    override fun onShowDialog() {
    }
}
