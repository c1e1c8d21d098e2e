/*
 * Creates a RoomThemeDialog and stores roomId and backImgId in its arguments bundle.
 */
package com.calmedor.live.modules.room.dialog

import android.os.Bundle

/**
 * [RoomThemeDialog] 工厂：创建实例并设置 Arguments。
 */
internal object RoomThemeDialogFactory2 {
    fun getInstance(roomId: String?, backImgId: String?): RoomThemeDialog {
        val dialog = RoomThemeDialog()
        val bundle = Bundle().apply {
            // Either id may be null, and putString stores that null under its key.
            putString("roomId", roomId)
            putString("backImgId", backImgId)
        }
        dialog.arguments = bundle
        return dialog
    }
}
