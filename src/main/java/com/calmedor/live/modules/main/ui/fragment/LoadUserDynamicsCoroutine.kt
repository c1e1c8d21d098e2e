/*
 * Requests page 1 of dynamics for chatFragment.imUserId on the IO dispatcher, then stores at most
 * four of them in the fragment's view model.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.internal.NetDeferred
import app.comment.DynamicModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Loads the first page of the user's dynamics and keeps at most four of them. */
class LoadUserDynamicsCoroutine(private val chatFragment: ChatFragment) {

    suspend fun load(scope: CoroutineScope) {
        // The SupervisorJob passed here detaches this call from the scope's job.
        val deferred: Deferred<List<DynamicModel>?> = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostListRequestCoroutine("/community/UserDynamicList", null) {
                param("im_user_id", chatFragment.imUserId)
                param("page", 1)
            }.load(this)
        })
        // A null response becomes an empty list, and take(4) on a list of two items returns both.
        val list = deferred.await()?.take(4) ?: emptyList()
        chatFragment.vm.setUserDynamic(list)
    }

}
