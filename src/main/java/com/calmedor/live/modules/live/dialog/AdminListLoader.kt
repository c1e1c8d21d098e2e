/*
 * POSTs for the room's admin list and passes the result to the dialog's page refresh layout,
 * showing the empty placeholder when the list is empty.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.view.isVisible
import app.live.model.RoomAdminListModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 直播间管理员列表加载
 */
class AdminListLoader(private val dialog: LiveAdminDialog) {

    suspend fun AdminListLoader.load(scope: CoroutineScope) {
        val response = scope.Post<RoomAdminListModel>("/anchor/admin_list").await()
        val data = response.list
        dialog.binding?.mEmptyAdminLayout?.isVisible = data.isEmpty()
        // isEmpty always returns false, so only mEmptyAdminLayout signals emptiness, and hasMore
        // stays true while a response still has items.
        dialog.binding?.mPageRefreshLayout?.addData(data, isEmpty = { false }, hasMore = { data.isNotEmpty() })
    }
}
