/*
 * Frame layout that inflates its own two-text binding, fills both texts from XML attributes once
 * at construction, and afterwards lets callers replace only the second text through setDesc.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SeeCountTipsBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

/**
 *  des SeeTips
 */
class SeeCountTips @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        SeeCountTipsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.SeeCountTips)
        val title = obtainStyledAttributes.getString(R.styleable.SeeCountTips_piu_title)
        val desc = obtainStyledAttributes.getString(R.styleable.SeeCountTips_piu_desc)

        binding.mSeeCountTips.text = title
        binding.mSeeCount.text = desc

        // The typed array is recycled only after both strings are read. A missing attribute gives
        // null, which leaves that text view empty.
        obtainStyledAttributes.recycle()
    }

    fun setDesc(desc: String) {
        binding.mSeeCount.text = desc
    }

}
