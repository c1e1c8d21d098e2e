/*
 * Connects an emoji picker to the dialog's text field. click inserts the emoji's filter text at
 * the cursor and re-renders the field through EmojiUtils. delete removes either the character
 * before the cursor or a whole bracketed emoji token.
 */
package com.calmedor.live.common.dialog

import com.calmedor.live.modules.main.ui.fragment.ItemListener
import com.calmedor.live.modules.main.utils.EmojiUtils
import app.chat.model2.EmojiModel

class EmojiInputHandler(
    private val dialog: EmojiInputDialog<*>
) : ItemListener {
    override fun click(emoji: EmojiModel) {
        val start = dialog.mContent.selectionStart
        val editable = dialog.mContent.text
        if (editable != null) {
            editable.insert(start, emoji.filter)
            EmojiUtils.handlerEmojiText(dialog.mContent, editable.toString(), true)
        }
    }

    override fun delete() {
        val start = dialog.mContent.selectionStart
        if (start <= 0) return
        val editable = dialog.mContent.text
        editable?.let {
            // For "x[ab]" with the cursor at 5, the scan stops at the '[' at index 1. If
            // isFaceChar accepts "[ab]", indices 1 to 5 are removed; otherwise only the nearest
            // '[' is checked and one character is deleted below.
            if (it[start - 1] == ']') {
                for (index in start downTo 1) {
                    if (it[index - 1] == '[') {
                        val text = it.subSequence(index - 1, start).toString()
                        val isEmoji = EmojiUtils.isFaceChar(text)
                        if (isEmoji) {
                            editable.delete(index - 1, start)
                            return
                        }
                        break
                    }
                }
            }
            editable.delete(start - 1, start)
        }
    }
}
