/*
 * Filter tab that inflates its binding and shows one title. selectedTab marks the container as
 * selected and switches the title between bold 15sp and regular 14sp, while setTitle changes only
 * the text, so the two calls can come in any order.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SeeFilterLayoutBinding
import com.noober.background.view.BLFrameLayout

/**
 *  des 筛选
 */
class SeeFilterLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        SeeFilterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only mSeeTabLayout gets the selected state; the title is restyled by hand, because it does
     * not take that state.
     */
    fun selectedTab(selected: Boolean) {
        binding.mSeeTabLayout.isSelected = selected
        if (selected) {
            binding.mSeeFilterTitle.typeface = Typeface.DEFAULT_BOLD
            binding.mSeeFilterTitle.textSize = 15f
        } else {
            binding.mSeeFilterTitle.typeface = Typeface.DEFAULT
            binding.mSeeFilterTitle.textSize = 14f
        }
    }

    fun setTitle(title: CharSequence) {
        binding.mSeeFilterTitle.text = title
    }

}
