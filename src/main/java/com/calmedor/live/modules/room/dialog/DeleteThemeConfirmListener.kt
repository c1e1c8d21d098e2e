/*
 * Links a confirmation dialog to the theme dialog: confirming asks the theme dialog to delete the
 * given theme image. The confirmation is dismissed from the completion block passed to
 * deleteImage.
 */
package com.calmedor.live.modules.room.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener
import com.calmedor.live.modules.room.model.RoomThemeModel

/**
 * Confirm callback for the RoomThemeDialog delete action.
 */
class DeleteThemeConfirmListener(
    private val themeDialog: RoomThemeDialog,
    private val theme: RoomThemeModel.Theme
) : DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        themeDialog.deleteImage(theme) {
            dialog.dismissSafe()
        }
    }
}
