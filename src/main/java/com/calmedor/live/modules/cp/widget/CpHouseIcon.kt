/*
 * Frame layout that inflates an icon-and-title layout into itself and sets both from XML
 * attributes; the icon falls back to icon_cp_task, and a missing title leaves null text.
 */
package com.calmedor.live.modules.cp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.CpHouseIconBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class CpHouseIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Initialised before the init block runs, so the views exist when attributes are applied.
     */
    private val binding = CpHouseIconBinding.inflate(LayoutInflater.from(context), this, true)


    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CpHouseIcon)

        val icon = typedArray.getResourceId(R.styleable.CpHouseIcon_piu_icon, R.mipmap.icon_cp_task)

        val title = typedArray.getString(R.styleable.CpHouseIcon_piu_title)

        binding.mCpHouseIcon.setImageResource(icon)
        binding.mCpHouseTitle.text = title
        typedArray.recycle()
    }
}
