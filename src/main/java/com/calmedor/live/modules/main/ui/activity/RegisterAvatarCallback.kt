/*
 * Handles a picked avatar file by showing it on the registration screen, hiding the placeholder
 * and storing its local path, which uploadAvatar later uploads because it is not a URL.
 */
package com.calmedor.live.modules.main.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

class RegisterAvatarCallback(private val activity: RegisterAccountActivity) :
    EmptyFileSelectCallback() {
    @SuppressLint("SetTextI18n")
    override fun onResult(file: FileModel) {
        super.onResult(file)
        activity.binding.mAvatar.loadImage(file.path)
        activity.binding.mNotAvatar.visibility = View.GONE
        activity.avatar = file.path
    }
}
