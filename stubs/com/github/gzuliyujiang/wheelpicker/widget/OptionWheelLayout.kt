// Stand-in for AndroidPicker's OptionWheelLayout (com.github.gzu-liyujiang.AndroidPicker, not served): one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import picker.OptionSelectionListener

open class OptionWheelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val wheelView = WheelView(context)
    private var listener: OptionSelectionListener? = null

    init {
        addView(wheelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        wheelView.onSelected = { listener?.onOptionSelected(it, wheelView.currentItem) }
    }

    fun setData(data: List<*>?) = wheelView.setData(data)

    fun setDefaultValue(value: Any?) = wheelView.setDefaultValue(value)

    fun setOnOptionSelectedListener(listener: OptionSelectionListener?) {
        this.listener = listener
    }
}
