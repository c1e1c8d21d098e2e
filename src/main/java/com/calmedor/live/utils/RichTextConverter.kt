/*
 * Turns rich text that uses <font color='...'> tags into a styled SpannableStringBuilder.
 * convertRichText runs the pipeline in order: EmojiCompat processing, then validateAndFixTags to
 * normalize tag syntax and swap bad colors for white, then processText to add one foreground color
 * span per tag, then replaceIcon to lay an image over each [diamond_icon] marker. Each stage
 * catches its own exceptions and falls back to plainer text, so bad input degrades instead of
 * throwing. extractOuterFont stands apart and only splits one outer tag into color and text.
 */
package com.calmedor.live.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.emoji2.text.EmojiCompat
import com.calmedor.live.base.utils.dp
import java.util.regex.Pattern

/**
 *   @description：富文本转换工具
 */
object RichTextConverter {

    /**
     * 安全的颜色验证
     */
    private fun isValidColor(color: String): Boolean {
        return try {
            if (color.isBlank()) return false
            if (!color.startsWith("#")) return false
            // Only '#' plus 6 or 8 characters that Color.parseColor accepts pass: '#FF0000' and
            // '#80FF0000' do, while a name like 'red' fails the prefix check.
            if (color.length != 7 && color.length != 9) return false

            Color.parseColor(color)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 安全的文本处理
     */
    private fun processText(text: String, ssb: SpannableStringBuilder) {
        try {
            // Non-greedy and DOTALL, so each tag ends at its first </font> even across lines: 'Hi
            // <font color='#FF0000'>red</font>!' appends 'Hi ', then a red 'red', then '!' after
            // the loop.
            val pattern = Pattern.compile("<font color='([^']*)'>(.*?)</font>", Pattern.DOTALL)
            val matcher = pattern.matcher(text)
            var lastEnd = 0

            while (matcher.find()) {
                // 添加前面的文本
                val beforeText = text.substring(lastEnd, matcher.start())
                ssb.append(beforeText)

                // 获取颜色和内容
                val color = matcher.group(1) ?: "#FFFFFF"
                val content = matcher.group(2) ?: ""

                // 递归处理内容中的嵌套标签
                if (content.contains("<font color=")) {
                    // Content holding another font tag is parsed again on its own without the
                    // outer color; an empty result falls back to the raw content.
                    val nestedSsb = SpannableStringBuilder()
                    processText(content, nestedSsb)
                    if (nestedSsb.isNotEmpty()) {
                        ssb.append(nestedSsb)
                    } else {
                        ssb.append(content)
                    }
                } else {
                    // 应用颜色
                    val spannedText = SpannableString(content)
                    try {
                        val colorInt = Color.parseColor(color)
                        spannedText.setSpan(
                            ForegroundColorSpan(colorInt),
                            0,
                            content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        // 颜色解析失败，使用白色
                        spannedText.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            0,
                            content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    ssb.append(spannedText)
                }

                // lastEnd marks where the previous match stopped, so the gap before the next match
                // and the final tail are each appended once.
                lastEnd = matcher.end()
            }

            // 添加剩余文本
            if (lastEnd < text.length) {
                val remainingText = text.substring(lastEnd)
                ssb.append(remainingText)
            }

        } catch (e: Exception) {
            // 处理异常，改为添加去除标签后的文本
            ssb.clear()
            // The builder is cleared first so partial output is not doubled; in a nested call only
            // the nested builder is cleared.
            ssb.append(text.replace(Regex("<[^>]*>"), ""))
        }
    }
    /**
     * 安全的图标替换
     */
    private fun replaceIcon(
        ssb: SpannableStringBuilder,
        iconTag: String,
        drawable: Drawable?,
        targetWidth: Int,
        targetHeight: Int
    ) {
        // Without a drawable the markers stay as literal text.
        if (drawable == null) return

        try {
            var index = ssb.indexOf(iconTag, 0)
            var count = 0

            // At most 100 markers get an image; later ones stay as text.
            while (index >= 0 && count < 100) { // 防止无限循环
                val endIndex = index + iconTag.length
                if (endIndex > ssb.length) break

                // Every span shares this one drawable, so all icons use the same bounds.
                drawable.setBounds(0, 0, targetWidth, targetHeight)
                ssb.setSpan(
                    ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                    index,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                index = ssb.indexOf(iconTag, endIndex)
                count++
            }
        } catch (e: Exception) {
            // 忽略图标替换的异常
        }
    }

    /**
     * 验证和修复标签格式
     */
    private fun validateAndFixTags(text: String): String {
        return try {
            // 检查标签是否平衡
            val openTags = text.count { it == '<' }
            val closeTags = text.count { it == '>' }

            // Only bracket counts are compared: 'a < b <font color='#F00'>x</font>' has three '<'
            // and two '>', so the tag regex strips '< b <font color='#F00'>' and '</font>',
            // leaving 'a x'.
            if (openTags != closeTags) {
                // 标签不平衡，移除所有标签
                return text.replace(Regex("<[^>]*>"), "")
            }

            var fixedText = text

            // 修复空的颜色值
            fixedText = fixedText.replace(Regex("<font color=''>"), "<font color='#FFFFFF'>")

            // 双引号统一为单引号
            fixedText = fixedText.replace(Regex("<font color=\"([^\"]*)\">"), "<font color='$1'>")

            // 规范标签中的空白
            fixedText = fixedText.replace(Regex("<font\\s+color='([^']*)'\\s*>"), "<font color='$1'>")

            // 验证颜色值格式
            val colorPattern = Pattern.compile("<font color='([^']*)'")
            val matcher = colorPattern.matcher(fixedText)
            val sb = StringBuffer()

            // Only the opening color attribute is rewritten and the original '>' is kept; an
            // invalid value like 'red' becomes '#FFFFFF'.
            while (matcher.find()) {
                var color: String = matcher.group(1) ?: ""
                if (!isValidColor(color)) {
                    color = "#FFFFFF" // 默认为白色
                }
                matcher.appendReplacement(sb, "<font color='$color'")
            }
            matcher.appendTail(sb)

            sb.toString()
        } catch (e: Exception) {
            // 如果修复失败，返回纯文本
            text.replace(Regex("<[^>]*>"), "")
        }
    }

    /**
     * 转换富文本为SpannableString
     */
    fun convertRichText(
        richText: String,
        iconDrawable: Drawable?
    ): SpannableStringBuilder {
        return try {
            val ssb = SpannableStringBuilder()

            // Blank input, whitespace included, returns an empty builder.
            if (richText.isBlank()) {
                return ssb
            }

            // 修复表情符号显示
            val processedText = try {
                // EmojiCompat.get() throws until EmojiCompat is initialized; the raw text is used
                // then.
                EmojiCompat.get().process(richText).toString()
            } catch (e: Exception) {
                richText
            }

            // 验证和修复标签格式
            val validatedText = validateAndFixTags(processedText)

            // 处理文本
            processText(validatedText, ssb)

            // 替换图标
            replaceIcon(ssb, "[diamond_icon]", iconDrawable, 14.dp, 14.dp)

            ssb
        } catch (e: Exception) {
            // 如果完全失败，返回原始文本的SpannableStringBuilder
            SpannableStringBuilder(richText)
        }
    }


    /**
     * 提取颜色和纯文本内容（用于需要额外处理的场景）
     */
    fun extractOuterFont(text: String): Pair<String, String> {
        return try {
            // Anchored and greedy: '<font color='#F00'>a</font>b<font color='#0F0'>c</font>'
            // yields '#F00' and 'a</font>b<font color='#0F0'>c'; input not wrapped in one tag
            // returns white and the text unchanged, tags included.
            val regex = Regex("^<font color='([^']*)'>(.*)</font>$", RegexOption.DOT_MATCHES_ALL)
            val match = regex.find(text)

            if (match != null) {
                val color = match.groupValues[1]
                val actualText = match.groupValues[2]

                val validColor = if (isValidColor(color)) color else "#FFFFFF"
                Pair(validColor, actualText)
            } else {
                Pair("#FFFFFF", text)
            }
        } catch (e: Exception) {
            Pair("#FFFFFF", text.replace(Regex("<[^>]*>"), ""))
        }
    }
}
