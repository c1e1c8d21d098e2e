/*
 * Shows a rank as a row of digit images. setSort clears the container, turns the rank into
 * characters, and adds one image view per character using getImageResForChar. Non-numeric input
 * and ranks outside 1 to 99 render as a single placeholder image.
 */
package com.calmedor.live.modules.invite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import app.ui.binding.PiuInviteSortLayoutBinding

class PiuInviteSortLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding: PiuInviteSortLayoutBinding =
        PiuInviteSortLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    // 根据字符获取对应的drawable资源
    fun getImageResForChar(char: Char): Int {
        // Non-digit characters, including the "-" placeholder, fall back to the generic sort
        // image, and uppercasing has no effect on digits.
        return when (char.uppercaseChar()) {
            '0' -> R.drawable.img_invite_sort_0
            '1' -> R.drawable.img_invite_sort_1
            '2' -> R.drawable.img_invite_sort_2
            '3' -> R.drawable.img_invite_sort_3
            '4' -> R.drawable.img_invite_sort_4
            '5' -> R.drawable.img_invite_sort_5
            '6' -> R.drawable.img_invite_sort_6
            '7' -> R.drawable.img_invite_sort_7
            '8' -> R.drawable.img_invite_sort_8
            '9' -> R.drawable.img_invite_sort_9
            else -> R.drawable.img_invite_sort
        }
    }

    // 生成字符对应的ImageView
    fun setSort(value: String) {
        binding.mInviteSortLayout.apply {
            // 清空旧的View
            removeAllViews()
            
            // 如果排名在1-99之间，显示排名；否则显示"-"
            val rank = value.toIntOrNull()?.takeIf { it in 1..99 }?.toString() ?: "-"

            rank.forEach { char ->
                val imageView = AppCompatImageView(this@PiuInviteSortLayout.context).apply {
                    // Each digit image is 23 dp tall, and its width comes from the drawable.
                    layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 23.getDp())
                    setImageResource(getImageResForChar(char))
                }
                addView(imageView)
            }
        }
    }
}
