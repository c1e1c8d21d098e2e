/*
 * Fetches one page of room admins with a POST run on an IO-dispatched async job. It then copies
 * the paging counters onto the activity, refreshes the subtitle and appends the list to the page
 * refresh layout.
 */
@file:JvmName("AdminListLoader")
package com.calmedor.live.modules.anchor.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import app.user2.UserProfile as Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.live.model.RoomAdminListModel

internal suspend fun CoroutineScope.loadAdminList(
  activity: LiveAdminActivity,
  page: Int,
) {
  val itemModel = NetDeferred(async(Dispatchers.IO+ SupervisorJob()){
    postRequestExecutor<RoomAdminListModel>("/anchor/admin_list", null) {
      setPageParam(page, it)
    }
  }).await()

  // Limit and total are stored first because setSubTitle is given the values read back from the
  // activity.
  activity.limit = itemModel.limit
  activity.total = itemModel.total
  activity.setSubTitle(activity.total, activity.limit)

  val list = itemModel.list
  // An empty list shows the empty state, and any non-empty page is reported as having more to
  // load.
  activity.binding.mPageRefreshLayout.addData(list, isEmpty = { isListEmpty(list) }){ isListNotEmpty(list, this) }
}

private inline fun isListEmpty(list: List<Item>) = list.isEmpty()

private inline fun setPageParam(page: Int, request: com.drake.net.request.BodyRequest) {
  request.param("page", page)
}

private inline fun isListNotEmpty(list: List<Item>, adapter: BindingAdapter) =
  list.isNotEmpty()
