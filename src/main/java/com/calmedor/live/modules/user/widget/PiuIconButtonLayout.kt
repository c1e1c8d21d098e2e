/*
 * Inflates a button layout made of an icon and a title, styled once from XML attributes in init.
 * Title text, title colour, bold weight, icon resource and icon tint are all read from one
 * TypedArray. That TypedArray is recycled only after every value has been applied. Nothing can
 * change these settings after construction.
 */
package com.calmedor.live.modules.user.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuIconButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val mButtonIcon: AppCompatImageView
    private val mButtonText: AppCompatTextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.piu_icon_button_layout, this, true)

        mButtonIcon = findViewById(R.id.mButtonIcon)
        mButtonText = findViewById(R.id.mButtonText)

        // The title may be null when piu_title is absent, leaving the text view empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PiuIconButtonLayout)
        val title = typedArray.getString(R.styleable.PiuIconButtonLayout_piu_title)
        val titleColor = typedArray.getColor(
            R.styleable.PiuIconButtonLayout_piu_titleColor,
            ContextCompat.getColor(context, R.color.seeme_dark_primary_text)
        )
        val isBold = typedArray.getBoolean(R.styleable.PiuIconButtonLayout_piu_bold, false)
        // Defaults to ic_icon_login_google when no piu_icon is given.
        val icon = typedArray.getResourceId(
            R.styleable.PiuIconButtonLayout_piu_icon,
            R.drawable.ic_icon_login_google
        )
        val iconColor = typedArray.getColor(
            R.styleable.PiuIconButtonLayout_piu_iconColor,
            ContextCompat.getColor(context, R.color.seeme_dark_primary_text)
        )

        mButtonIcon.setImageResource(icon)
        // The tint is always applied, and it defaults to the same colour as the title.
        mButtonIcon.setColorFilter(iconColor)
        mButtonText.text = title
        mButtonText.setTextColor(titleColor)
        mButtonText.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        // Recycled last because every attribute is read from this array first.
        typedArray.recycle()
    }
}
