/*
 * Shows a small badge with a gender icon and background plus an age label, built from an inflated
 * layout whose three views are looked up once in init. setSex picks the background and icon from a
 * numeric code and always rewrites the age text.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuSexLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mPiuSexLayout: ConstraintLayout
    private lateinit var mPiuSexIcon: AppCompatImageView
    private lateinit var mPiuAge: AppCompatTextView
    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, the returned view is this frame itself, so findViewById searches
        // the freshly added children.
        val view = inflater.inflate(R.layout.piu_sex_layout, this, true)
        mPiuSexLayout = view.findViewById(R.id.mPiuSexLayout)
        mPiuSexIcon = view.findViewById(R.id.mPiuSexIcon)
        mPiuAge = view.findViewById(R.id.mPiuAge)
    }

    fun setSex(sex: Int?, age: Int?) {
        // Codes other than 1 and 2, including null, leave the previous background and icon in
        // place.
        when (sex) {
            1 -> {
                mPiuSexLayout.setBackgroundResource(R.mipmap.ic_bg_boy_background)
                mPiuSexIcon.setImageResource(R.drawable.ic_icon_male)
            }

            2 -> {
                mPiuSexLayout.setBackgroundResource(R.mipmap.ic_bg_girl_background)
                mPiuSexIcon.setImageResource(R.drawable.ic_icon_female)
            }
        }
        // A null age yields an empty label rather than the text "null".
        mPiuAge.text = String.format("%s", age?.toString() ?: "")
    }
}
