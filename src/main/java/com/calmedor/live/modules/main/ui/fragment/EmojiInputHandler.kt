/*
 * Edits a MentionEditText for emoji picker actions: click inserts the emoji's filter text at the
 * cursor and re-renders the whole text through EmojiUtils, while delete removes either the
 * character before the cursor or a whole bracketed emoji code.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.utils.EmojiUtils
import com.calmedor.live.widget.MentionEditText
import app.chat.model2.EmojiModel

class EmojiInputHandler(
    private val content: MentionEditText
) : ItemListener {

    override fun click(emoji: EmojiModel) {
        val start = content.selectionStart
        content.text?.also { text ->
            text.insert(start, emoji.filter)
            val faceText = text.toString()

            EmojiUtils.handlerEmojiText(content, faceText, true)
        }
    }

    override fun delete() {

        val start = content.selectionStart
        // With the cursor at 0 there is nothing before it, so nothing is deleted.
        if (start > 0) {
            val tempEditable = content.text
            if (tempEditable != null) {
                if (tempEditable[start - 1] == ']') {
                    val end = start
                    // Scans back to the nearest '['; for "ab[smile]" with the cursor at 9, it
                    // checks "[smile]" and deletes range 2 to 9 if that is a face code, otherwise
                    // only the ']' is deleted.
                    for (i in start - 2 downTo 0) {
                        if (tempEditable[i] == '[') {
                            val emojiStr = tempEditable.subSequence(i, end).toString()
                            if (EmojiUtils.isFaceChar(emojiStr)) {
                                tempEditable.delete(i, end)
                                return
                            } else {
                                break
                            }
                        }
                    }
                }
                tempEditable.delete(start - 1, start)
            }
        }
    }

}
