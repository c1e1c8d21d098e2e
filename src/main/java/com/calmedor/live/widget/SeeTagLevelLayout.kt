package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmedor.live.R
import app.ui.binding.TagLevelBinding
import app.model.UserLevelModel

/**
 * 等级标签：等级图标
 */
class SeeTagLevelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TagLevelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // piu_size, when given, sets the icon's width and height.
        context.obtainStyledAttributes(attrs, R.styleable.SeeTagLevelLayout).apply {
            if (hasValue(R.styleable.SeeTagLevelLayout_piu_size)) {
                val size = getDimensionPixelSize(R.styleable.SeeTagLevelLayout_piu_size, 0)
                binding.mPiuLevel.layoutParams = binding.mPiuLevel.layoutParams.apply {
                    width = size
                    height = size
                }
            }
            recycle()
        }
    }

    /**
     * Loads the level (vip) image URL; null or empty clears it.
     */
    fun setIcon(icon: String?) {
        binding.mPiuLevel.loadImage(icon)
    }

    /**
     * Shows the level's image (its back field), as the level badges elsewhere do.
     */
    fun setIcon(level: UserLevelModel?) = setIcon(level?.back)
}
