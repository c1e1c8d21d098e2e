/*
 * A settings row pairing a title with a toggle switch, inflated into itself and configured once
 * from XML attributes. The switch reference is nullable, so each public method does nothing, or
 * returns null, when the layout lacks that view. The initial switch state is applied without
 * firing a change event.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.kyleduo.switchbutton.SwitchButton
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.getSp

class PiuCellSwitchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    //左侧标题
    private var mCellTitle: AppCompatTextView? = null
    private var mCellSwitch: SwitchButton? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.piu_cell_switch_layout, this, true)
        mCellTitle = findViewById(R.id.mCellTitle)
        mCellSwitch = findViewById(R.id.mCellSwitch)
        // Unlike the plain cell, attributes are read even when attrs is null, so the defaults
        // below also apply to rows built in code.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PiuCellSwitchLayout,
            0,
            0
        )
        val title = typedArray.getString(R.styleable.PiuCellSwitchLayout_piu_title)
        val titleColor = typedArray.getColor(
            R.styleable.PiuCellSwitchLayout_piu_titleColor,
            ContextCompat.getColor(context, R.color.seeme_light_secondary_text)
        )
        // The default is 16 converted through getSp into pixels, which is why the size is applied
        // in raw pixels rather than sp, avoiding a second scaling.
        val titleSize = typedArray.getDimensionPixelSize(
            R.styleable.PiuCellSwitchLayout_piu_titleSize,
            16.getSp()
        )
        val isBold = typedArray.getBoolean(R.styleable.PiuCellSwitchLayout_piu_bold, false)
        val isOpen = typedArray.getBoolean(R.styleable.PiuCellSwitchLayout_piu_open, false)
        mCellTitle?.apply {
            text = title
            setTextColor(titleColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // Applies piu_open without a change event.
        mCellSwitch?.setCheckedImmediatelyNoEvent(isOpen)
        typedArray.recycle()
    }

    /**
     * 获取当前开启状态
     */
    fun isChecked(): Boolean? {
        // Null only when the switch view was not found.
        return mCellSwitch?.isChecked
    }

    /**
     * 设置开关状态，不触发监听
     */
    fun setCheckedImmediatelyNoEvent(checked: Boolean?) {
        // A null state is ignored rather than treated as off.
        checked?.let {
            mCellSwitch?.setCheckedImmediatelyNoEvent(it)
        }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // A null listener is ignored, so an earlier listener stays attached.
        listener?.let {
            mCellSwitch?.setOnCheckedChangeListener(it)
        }
    }

    /**
     * 切换状态
     */
    fun toggle(){
        mCellSwitch?.toggle()
    }
}
