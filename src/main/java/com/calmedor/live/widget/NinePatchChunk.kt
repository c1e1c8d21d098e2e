package com.calmedor.live.widget

import android.graphics.Rect

/**
 * A bitmap's nine-patch chunk as NinePatchDeserializer reads it: stretch divs, region colours and
 * content padding.
 */
class NinePatchChunk {
    var mDivX = IntArray(0)
    var mDivY = IntArray(0)
    var mColor = IntArray(0)
    val mPaddings = Rect()
}
