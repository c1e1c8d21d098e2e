/*
 * Builds the emoji set once and then draws emoji keys found in text as images. loadFaceFiles must
 * run first. It maps every key in R.array.emoji_filter_key to a 24dp bitmap of the single
 * placeholder drawable, then replaces the list under a lock. Until that has run, isFaceChar
 * returns false and handlerEmojiText leaves text plain.
 */
package com.calmedor.live.modules.main.utils

import android.graphics.Bitmap
import app.chat.model2.EmojiModel
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp

/**
 * 表情工具：表情键（如 "[smile]"）来自 R.array.emoji_filter_key，文本中的键显示为表情图片
 */
object EmojiUtils {

    /** 全部表情，loadFaceFiles 之后才有内容 */
    val emojiList = mutableListOf<EmojiModel>()

    /**
     * Matches a bracketed run with no brackets inside it. For example, "a[smile]b" gives "[smile]"
     * at 1..7, and "[[x]]" yields only "[x]".
     */
    private val facePattern = Regex("\\[[^\\[\\]]+]")

    /**
     * 加载表情：每个键配一张表情图（没有表情图文件时用 R.drawable.ph_emoji）
     */
    fun loadFaceFiles() {
        val app = Utils.getApp()
        val size = getDp(24)
        // If the drawable is missing, the method returns early and the old list stays in place.
        val drawable = ContextCompat.getDrawable(app, R.drawable.ph_emoji) ?: return
        val list = StringUtils.getStringArray(R.array.emoji_filter_key).map {
            EmojiModel(filter = it, icon = drawable.toBitmap(size, size, Bitmap.Config.ARGB_8888))
        }
        // The list is replaced as a whole while its own lock is held.
        synchronized(emojiList) {
            emojiList.clear()
            emojiList.addAll(list)
        }
    }

    /** 是否为表情键 */
    fun isFaceChar(text: String): Boolean = emojiList.any { it.filter == text }

    /**
     * 把文本中的表情键替换为表情图片后显示在 view 上；isEdit 时光标保持在原位置
     */
    fun handlerEmojiText(view: TextView, text: CharSequence?, isEdit: Boolean) {
        val content = text ?: ""
        val builder = SpannableStringBuilder(content)
        // The image side is 1.2 times the text size and at least 1 px, so 40 px text gives 48 px
        // images.
        val size = (view.textSize * 1.2f).toInt().coerceAtLeast(1)
        facePattern.findAll(content).forEach { match ->
            val icon = emojiList.firstOrNull { it.filter == match.value }?.icon ?: return@forEach
            val span = ImageSpan(view.context, Bitmap.createScaledBitmap(icon, size, size, true))
            // range.last is inclusive but the end index of setSpan is exclusive, hence the +1.
            builder.setSpan(span, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (isEdit && view is EditText) {
            // setText moves the cursor, so the old position is restored and clamped to the new
            // length.
            val selection = view.selectionStart
            view.setText(builder)
            view.setSelection(selection.coerceIn(0, builder.length))
        } else {
            view.text = builder
        }
    }
}
