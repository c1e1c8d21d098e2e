/*
 * Loads the user's store profile on the IO dispatcher and saves it in StoreManager. It then pushes
 * the profile's diamond count into the live room view model.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import store.StoreManager

//获取钻石数量
suspend fun CoroutineScope.DiamondLoader(viewModel: LiveRoomViewModel) {
    val profile = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostRequest2("/user/my_store", null, null)
    }).await()
    StoreManager.update(profile)
    // If no profile came back, the diamond count is set to 0.0.
    viewModel.setDiamond(profile?.diamond ?: 0.0)
}
