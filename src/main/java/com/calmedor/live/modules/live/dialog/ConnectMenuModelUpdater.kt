/*
 * Replaces the connect menu's recycler rows with the given list; this is skipped when the dialog
 * binding is null.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.brv.utils.models

object ConnectMenuModelUpdater {
    fun update(dialog: ConnectMenuDialog, menuList: List<Any>) {
        dialog.binding?.mRecyclerView?.models = menuList
    }
}
