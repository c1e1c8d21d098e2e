/*
 * A singleton function object that inflates the VideoUploadDialog binding wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater is expected.
 */
package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.VideoUploadDialog

object VideoUploadInflater : (LayoutInflater, ViewGroup?, Boolean) -> VideoUploadDialog {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        VideoUploadDialog.inflate(inflater, parent, attachToParent)
}
