/*
 * Shows a selectable option as an icon and a title on a rounded pill, and its look switches
 * between a selected and an unselected state. The constructor inflates the layout and, when XML
 * attributes are present, sets the title and icon from them. setLayoutStatus then recolours the
 * text, icon and background each time the caller changes the selection.
 */
package com.calmedor.live.modules.main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp

class PiuRegisterSexLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):BLFrameLayout(context, attrs, defStyleAttr){
    
    private var mSexLayout: ConstraintLayout
    private var mRegisterTitle: AppCompatTextView
    private var mRegisterIcon: AppCompatImageView
    
    init {
        LayoutInflater.from(context).inflate(R.layout.piu_register_sex_layout,this,true)
        mSexLayout = findViewById(R.id.mSexLayout)
        mRegisterTitle = findViewById(R.id.mRegisterTitle)
        mRegisterIcon = findViewById(R.id.mRegisterIcon)
        
        // Attributes are read only when the view comes from XML; a view built in code keeps
        // whatever the inflated layout shows. A missing piu_icon falls back to the male icon
        // drawable.
        attrs?.let {
            val type = context.obtainStyledAttributes(it,R.styleable.PiuRegisterSexLayout)
            val title = type.getString(R.styleable.PiuRegisterSexLayout_piu_title)
            val icon = type.getResourceId(R.styleable.PiuRegisterSexLayout_piu_icon,R.drawable.ic_icon_male)
            type.recycle()
            mRegisterTitle.text = title
            mRegisterIcon.setImageResource(icon)
        }
    }
    
    /**
     * startColor and endColor go through Color.parseColor, which throws IllegalArgumentException
     * on a string it cannot parse; they are parsed only when isSelected is true.
     */
    fun setLayoutStatus(isSelected:Boolean,startColor:String,endColor:String){
        if (isSelected){
            mRegisterTitle.setTextColor(ColorUtils.getColor(R.color.piu_text_level_1))
            mRegisterIcon.setColorFilter(ColorUtils.getColor(R.color.piu_icon_level_1))
        }else{
            mRegisterTitle.setTextColor(ColorUtils.getColor(R.color.piu_text_level_2))
            mRegisterIcon.setColorFilter(ColorUtils.getColor(R.color.piu_icon_level_3))
        }
        
        // Both branches use a 54dp corner radius, a 1dp stroke and gradient angle 0, which runs
        // left to right. The selected state fills with the caller's gradient behind a transparent
        // stroke. The unselected state leaves the fill transparent and shows only the fixed stroke
        // colour.
        mSexLayout.background = if (isSelected){
            DrawableCreator.Builder()
                .setCornersRadius(getDp(54).toFloat())
                .setGradientAngle(0)
                .setStrokeWidth(getDp(1).toFloat())
                .setStrokeColor(ColorUtils.getColor(R.color.transparent))
                .setGradientColor(Color.parseColor(startColor),Color.parseColor(endColor))
                .build()
        }else{
            DrawableCreator.Builder()
                .setCornersRadius(getDp(54).toFloat())
                .setGradientAngle(0)
                .setStrokeWidth(getDp(1).toFloat())
                .setStrokeColor(Color.parseColor("#7E6C85"))
                .setGradientColor(ColorUtils.getColor(R.color.transparent),ColorUtils.getColor(R.color.transparent))
                .build()
        }
    }
}
