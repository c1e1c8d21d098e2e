/*
 * Implements the picture selector's crop engine by opening a UCrop screen with themed colours, a
 * fixed aspect ratio and a Glide image engine. The constructor's x and y become that ratio and
 * default to 1:1. The screen is started from the given fragment with the caller's requestCode, so
 * the result is tied to that code.
 */
package com.calmedor.live.utils

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.engine.CropFileEngine
import com.calmedor.live.R
import com.yalantis.ucrop.UCrop

class UCropFileEngine(
    private val activity: Activity,
    private val x: Float = 1f, private val y: Float = 1f
) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: java.util.ArrayList<String>?,
        requestCode: Int
    ) {
        // If the fragment, destination or source is missing, the method returns without starting a
        // crop, so the caller gets no result for requestCode.
        if (fragment == null){
            return
        }
        if (destinationUri == null) {
            return
        }
        if (srcUri == null) {
            return
        }
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop?.let {
            val options = UCrop.Options()
            // The crop frame is rectangular, not circular.
            options.setCircleDimmedLayer(false)
            options.setStatusBarColor(ColorUtils.getColor(R.color.piu_back_level_1))
            options.isDarkStatusBarBlack(false)
            options.setToolbarColor(ColorUtils.getColor(R.color.piu_back_level_1))
            options.setToolbarWidgetColor(ColorUtils.getColor(R.color.piu_icon_level_1))
            options.setToolbarTitle(StringUtils.getString(R.string.crop_picture))
            options.setActiveControlsWidgetColor(ColorUtils.getColor(R.color.piu_text_level_4))
            it.withOptions(options)
            // x and y form a ratio, not pixel sizes: 16f and 9f give a 16:9 frame, and the
            // defaults give a square.
            it.withAspectRatio(x, y)
            it.setImageEngine(GlideUCropImageEngine())
            // The screen starts only after every option is set, so the launched screen gets all of
            // them.
            it.start(activity, fragment, requestCode)
        }
    }

}
