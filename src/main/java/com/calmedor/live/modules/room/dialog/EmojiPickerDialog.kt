/*
 * A bottom-sheet dialog that loads a list of emoji, shows them in a grid, and reports the tapped
 * one through a callback before closing itself. Loading starts each time the dialog is shown, and
 * the list reaches the view through setEmojiList.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DynamicEmojiDialogBinding
import app.ui.binding.DynamicEmojiItemBinding
import app.room.model.EmojiItem

class EmojiPickerDialog : BaseBottomSheetDialog<DynamicEmojiDialogBinding>(DynamicEmojiDialogBinding::inflate) {

    /**
     * Cleared on dismiss, so the caller must set it again before each showing.
     */
    var callback: ((EmojiItem) -> Unit)? = null

    /**
     * 加载数据
     */
    private fun loadData() {
        scopeNetLife {
            emojiListLoader(this@EmojiPickerDialog)
        }.preview {
            EmojiLoader(this@EmojiPickerDialog).load(this)
        }
    }

    override fun onCreateDialog() {
        binding?.apply {
            mRecyclerView.setup {
                addType<EmojiItem>(R.layout.item_dynamic_emoji)
                onBind {
                    val item = getModel<EmojiItem>()
                    val binding = getBinding<DynamicEmojiItemBinding>()
                    binding.mEmoji.loadImage(item.emoji)
                }

                onClick(R.id.mEmoji) {
                    val item = getModel<EmojiItem>().run {
                        // An item with children acts as a group, and a random child is delivered
                        // instead of the item. For example, with three children each one has a
                        // one-in-three chance.
                        if (child.isNotEmpty()) {
                            child.randomOrNull()
                        } else {
                            this
                        }
                    } ?: return@onClick
                    callback?.invoke(item)

                    // The dialog closes only after a pick has been delivered.
                    dismissSafe()
                }
            }
        }
    }

    internal fun setEmojiList(data: List<EmojiItem>?) {
        // Null data shows an empty list.
        val list = data ?: emptyList()
        binding?.mRecyclerView?.models = list
    }

    override fun onShowDialog() {
        loadData()
    }

    override fun onDismissDialog() {
        // Dropping the callback here keeps the dialog from holding the caller's lambda after it
        // closes.
        callback = null
        super.onDismissDialog()
    }
}
