/*
 * Builds a DynamicImageDialog whose arguments hold the given string, even null, under the key
 * dynamicImg.
 */
package com.calmedor.live.dialog

import android.os.Bundle

object DynamicImageDialogFactory {
    fun getInstance(dynamicImg: String?): DynamicImageDialog {
        val dialog = DynamicImageDialog()
        val bundle= Bundle()
        bundle.putString("dynamicImg",dynamicImg)
        dialog.arguments=bundle
        return dialog
    }



}
