/*
 * Reports the selected theme, then replaces the dialog's list contents with the new themes.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.utils.models
import com.calmedor.live.modules.room.model.RoomThemeModel

fun updateThemeList(dialog: RoomThemeDialog, list: List<RoomThemeModel.Theme>) {
    // getOrNull skips the callback when selectedPos is outside the list.
    list.getOrNull(dialog.selectedPos)?.let { dialog.callback?.invoke(it) }
    dialog.binding?.mRecyclerView?.models = emptyList()
    dialog.binding?.mPageRefreshLayout
        ?.addData(list, isEmpty = { list.isEmpty() }, hasMore = { list.isNotEmpty() })
}
