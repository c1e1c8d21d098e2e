/*
 * A tab whose binding layout is inflated straight into this view at construction; selection
 * toggles the container's selected state and the title's weight.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import com.noober.background.view.BLFrameLayout
import app.ui.binding.SeeCommonTabBinding

class SeeCommonTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    private val binding: SeeCommonTabBinding = SeeCommonTabBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /*
     *   选中的标签
     */
    fun selectedTab(isSelected: Boolean) {
        // The selected state lets state-based backgrounds or colors on the layout respond, while
        // the title switches between bold and regular.
        binding.mSeeCommonTabLayout.isSelected = isSelected
        binding.mSeeCommonTabTitle.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /*
     *   设置标题
     */
    fun setTitle(title: CharSequence) {
        binding.mSeeCommonTabTitle.text = title
    }
}
