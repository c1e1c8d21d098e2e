/*
 * Picks a power-of-two downsampling factor for BitmapFactory from the bounds in options and a
 * requested size.
 */
package app.image

import android.graphics.BitmapFactory

/**
 * 根据传入的高和宽，算出该尺寸的倍数
 */
object SampleSizeCalculator {

    fun calculate(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // The factor doubles while both halved sides still reach the request. For example,
            // bounds 1000 wide and 2000 high with a 250x500 request go 1, 2, 4 and stop at 4.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
