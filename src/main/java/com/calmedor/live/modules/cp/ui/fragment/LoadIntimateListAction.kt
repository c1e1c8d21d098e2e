/*
 * Requests the intimate list for the owner's user off the main thread. It keeps the first type-1
 * entry as the CP in the view model and shows it first, followed by the remaining entries as the
 * owner assembles them.
 */
package com.calmedor.live.modules.cp.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.relationship.RelationshipModel

/* 加载亲密关系列表：类型 1 为 CP，其余组装为关系列表 */
class LoadIntimateListAction(private val owner: CpRelationFragment) {
    /**
     * Must run inside a coroutine, and the request is awaited before any UI state changes.
     */
    suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val list = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(), CoroutineStart.DEFAULT
            ) { executeRequestCoroutine("/cp_api/intimate_list", null) { addUserId(owner, this) } }
        ).await() as List<RelationshipModel>?
        val myCp = list?.firstOrNull { it.type == 1 }
        owner.userCPViewModel.setCP(myCp)
        val merged = mutableListOf<Any>()
        // Slot zero is always filled; an empty RelationshipModel takes it when no list or no
        // type-1 entry came back.
        merged.add(myCp ?: RelationshipModel())
        merged.addAll(owner.assembleRelationModels(list?.filter { it.type != 1 } ?: emptyList()))
        owner.binding.mRecyclerView.models = merged
    }

    companion object {
        @JvmStatic
        fun addUserId(fragment: CpRelationFragment, requestBuilder: BodyRequest) {
            // Sends the fragment's user id as the user_id request parameter.
            requestBuilder.param("user_id", fragment.userId)
        }
    }
}
