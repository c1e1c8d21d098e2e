/*
 * Creates a RoomThemeBuyDialog whose arguments carry config and theme as parcelables under the
 * keys "config" and "theme"; either may be null and is stored as null.
 */
package com.calmedor.live.modules.room.dialog

import android.os.Bundle
import com.calmedor.live.modules.room.model.RoomThemeModel

object RoomThemeDialogFactory {

    fun getInstance(config: RoomThemeModel.Config?, theme: RoomThemeModel.Theme?): RoomThemeBuyDialog {
        val dialog = RoomThemeBuyDialog()
        val bundle = Bundle()
        bundle.putParcelable("config", config)
        bundle.putParcelable("theme", theme)
        dialog.arguments = bundle
        return dialog
    }
}
