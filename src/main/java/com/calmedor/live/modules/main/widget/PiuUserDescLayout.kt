/*
 * Displays a titled value, taking the first title and value text from the piu_title and piu_desc
 * XML attributes and later replacing the value through setValue.
 */
package com.calmedor.live.modules.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator

class PiuUserDescLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0 )
    :BLFrameLayout(context,attrs,defStyleAttr){

    private var mDescValue: AppCompatTextView
    private var mDescTitle: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.piu_user_desc_layout,this,true)
        mDescValue = findViewById(R.id.mDescValue)
        mDescTitle = findViewById(R.id.mDescTitle)

        // Skipped when the view is built in code, which leaves the texts from the inflated layout.
        attrs?.let {
            val type = context.obtainStyledAttributes(it,R.styleable.PiuUserDescLayout)
            val value = type.getString(R.styleable.PiuUserDescLayout_piu_desc)
            val title = type.getString(R.styleable.PiuUserDescLayout_piu_title)
            type.recycle()
            mDescValue.text = value
            mDescTitle.text = title
        }
    }

    /**
     * Accepts any value, null included, and shows whatever text formatAsAmountWithSeparator
     * returns for it; only the value view changes, and the title stays as it was.
     */
    fun setValue(data:Any?){
        mDescValue.text = data.formatAsAmountWithSeparator()
    }
}
