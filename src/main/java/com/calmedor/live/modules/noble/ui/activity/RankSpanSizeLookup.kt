/*
 * Loads noble data from /noble/index and links each list entry to copies of its privileges,
 * matched by id. It also sets each entry's expiry date from the noble with a matching nobleId,
 * then refreshes the adapter and pager.
 */
package com.calmedor.live.modules.noble.ui.activity

import com.drake.net.Get
import com.calmedor.live.modules.noble.model.NobleModel
import kotlinx.coroutines.CoroutineScope

suspend fun NobleActivity.RankSpanSizeLookup(scope: CoroutineScope) {
    val deferred = scope.Get<NobleModel>("/noble/index")
    data = deferred.await()
    val nobles = data?.nobles ?: emptyList()
    val privilege = data?.privilege ?: emptyList()
    val models = data?.list ?: emptyList()

    val privilegeMap = privilege.associateBy { it.id }
    val nobleMap = nobles.associateBy { it.nobleId }

    // Resolve each noble's comma-separated privilege ids and its expiry date
    models.forEach { noble ->
        noble.privilege = noble.privilegeIds.split(",")
            .mapNotNull { id -> privilegeMap[id.trim()]?.copy() }

        noble.expiredAt = nobleMap[noble.id]?.expiredAt ?: ""
    }
    adapter.updateData(models)
    // When no entry matches nobleId, indexOfFirst returns -1, so the selected page falls back to
    // 0.
    selectedIndex = models.indexOfFirst { it.id == nobleId }.takeIf { it != -1 } ?: 0
    binding.mViewPager2.setCurrentItem(selectedIndex, false)
}
