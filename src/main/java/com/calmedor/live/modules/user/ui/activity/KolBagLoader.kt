/*
 * Loads one page of KOL bag users for the given page index, filtered by the activity's selected
 * time range and keyword.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.model.MyKolBagModel
import app.model.KolBagUserModel

class KolBagLoader(private val index: Int, private val activity: ManageRedeemCodeActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        // Only page 1 also fetches the bag summary; a null summary is replaced by a default
        // MyKolBagModel.
        if (index == 1) {
            val response = scope.Post<MyKolBagModel?>("/user/my_kol_bag") {
                param("time_range", activity.types[activity.selectedIndex])
            }.await()
            activity.vm.setKol(response ?: MyKolBagModel())
        }
        val response = scope.Post<List<KolBagUserModel>?>("/user/my_kol_bag_users") {
            param("time_range", activity.types[activity.selectedIndex])
            param("keyword", activity.keyword)
            param("page", index)
        }.await()
        // A null list becomes empty. An empty page marks the list empty and reports no more pages,
        // while any non-empty page allows another load.
        val data = response ?: emptyList()
        activity.binding.mPageRefreshLayout.addData(
            data,
            isEmpty = { data.isEmpty() },
            hasMore = { data.isNotEmpty() })
    }

}
