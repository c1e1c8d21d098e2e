/*
 * Fetches the chat room filter categories, shows them in RoomEditDialog's category list, then
 * updates the seat-number tab for the dialog's current category. The request runs on the IO
 * dispatcher under a fresh SupervisorJob.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.drake.net.Post
import com.calmedor.live.modules.live.model.CateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BaseRequest

class LoadFilterCategories(private val dialog: RoomEditDialog) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val res = scope
            .async(Dispatchers.IO + SupervisorJob()) {
                Post<List<CateModel>?>("/home/room_filter_categories") {
                    addChatCategoryParam(this)
                }.await()
            }
            .let { NetDeferred(it) }
            .await() ?: emptyList()
        // Skipped when the binding or the list view is null.
        dialog.binding?.mCateList?.models = res
        // Null when no category matches cateId, for example when the list is empty.
        val selectedTab = res.find { it.cateId == dialog.cateId }?.tag
        dialog.updateSeatNumTabWithCate(selectedTab)
    }

    private fun addChatCategoryParam(request: BaseRequest) {
        request.param("cate_attr", "chat")
    }
}
