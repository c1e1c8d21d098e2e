package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Round [PiuImageView]: every corner is half the view's shorter side, whatever its size.
 */
class PiuCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PiuImageView(context, attrs, defStyleAttr) {

    init {
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(RelativeCornerSize(0.5f))
            .build()
    }
}
