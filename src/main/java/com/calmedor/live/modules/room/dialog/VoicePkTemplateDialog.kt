/*
 * Lets the user pick a voice PK team size from three templates: 9, 13 and 17 mic seats, labelled 4
 * v 4, 6 v 6 and 8 v 8. The choice is kept in two fields that must agree: selectedIndex is the
 * highlighted row, and chatPkMicNum is that row's seat count. Confirm passes the seat count and
 * the dialog to the callback. Showing the dialog resets the choice to 13, and dismissing it clears
 * the callback, so the caller must set it again before the next show.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.utils.setup
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemVoicePkTemplateBinding
import app.ui.binding.VoicePkTemplateDialogBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.utils.S3UrlUtils

class VoicePkTemplateDialog : BaseBottomSheetDialog<VoicePkTemplateDialogBinding>(
    VoicePkTemplateDialogBinding::inflate
) {

    private var callback: ((Int, VoicePkTemplateDialog) -> Unit)? = null

    fun getCallback(): ((Int, VoicePkTemplateDialog) -> Unit)? = this.callback

    fun setCallback(callback: ((Int, VoicePkTemplateDialog) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Position 1 in the model list 9, 13, 17 is the 13-seat row, matching chatPkMicNum's default.
     */
    private var selectedIndex = 1

    private var chatPkMicNum = 13

    override fun onCreateDialog() {
        val binding = binding
        if (binding != null) {
            binding.mSettingBg.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_voice_pk_config_setp_1.webp"))
            binding.mCancel.setDebouncedOnClickListener { dismissSafe() }
            binding.mConfirm.setDebouncedOnClickListener { callback?.invoke(chatPkMicNum, this) }
            // Turning off change animations stops the two rows from flashing when the selection
            // moves.
            binding.mTemplateList.itemAnimator?.changeDuration = 0
            binding.mTemplateList.setup {
                addType<Int>(R.layout.item_voice_pk_template)
                onBind {
                    val model = getModel<Int>()
                    val itemBinding = getBinding<ItemVoicePkTemplateBinding>()
                    val template = when (model) {
                        13 -> {
                            "6 v 6"
                        }

                        17 -> {
                            "8 v 8"
                        }

                        else -> {
                            "4 v 4"
                        }
                    }
                    itemBinding.mTemplate.text = String.format(template, "%s")
                    // The highlight comes from chatPkMicNum, not from selectedIndex.
                    itemBinding.mTemplate.isSelected = this@VoicePkTemplateDialog.chatPkMicNum == model
                }
                onClick(R.id.mTemplate) {
                    val index = selectedIndex
                    selectedIndex = modelPosition
                    // Rebinds both the old and the new row, so exactly one stays highlighted.
                    notifyItemChanged(index)
                    notifyItemChanged(selectedIndex)
                    this@VoicePkTemplateDialog.chatPkMicNum = getModel<Int>()
                }
            }.models = listOf(9, 13, 17)
        }
    }

    override fun onDismissDialog() {
        // Dropping the callback stops it from being called after dismissal.
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        this@VoicePkTemplateDialog.selectedIndex = 1
        this@VoicePkTemplateDialog.chatPkMicNum = 13
    }
}
