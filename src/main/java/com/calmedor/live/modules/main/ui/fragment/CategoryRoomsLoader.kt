/*
 * Fetches one page of recommended rooms for a category and appends it to the home fragment's paged
 * list. The result is dropped if another category was selected while the request was running.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.PopularRoomModel
import com.calmedor.live.modules.main.ui.activity.postRequest
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.addParams
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

object CategoryRoomsLoader {
  suspend fun HomeLiveFragment.loadRooms(cateId: String) = coroutineScope {
    // The page is read once, so the request parameters and the page-1 reset below always use the
    // same number.
    val page = binding.mPageRefreshLayout.index
    val hostEndUpEvent: BodyRequest.() -> Unit = { addCategoryParams(cateId, page, this) }
    // With a fresh SupervisorJob in its context, the request's job is not a child of this scope,
    // but await still rethrows its failure.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
      postRequest<List<PopularRoomModel>>("/home/room_recommend_room", null, hostEndUpEvent)
    }).await()
    // Ignore the result if the selected category changed while loading
    if (cate?.cateId == cateId) {
      // On page 1 the list is cleared first, so a refresh replaces the old rooms instead of
      // appending to them.
      if (page == 1) {
        binding.mPopular.models = emptyList()
      }
      // A null result becomes an empty page, so isEmpty is true and hasMore is false.
      val models = result ?: emptyList()
      binding.mPageRefreshLayout.addData(models, isEmpty = { isListEmpty(models) }, hasMore = { hasNonEmptyItems(models, this) })
    }
  }

  private fun hasNonEmptyItems(items: List<*>, bindingAdapter: BindingAdapter): Boolean = items.isNotEmpty()

  private fun isListEmpty(list: List<*>): Boolean = list.isEmpty()

  private fun addCategoryParams(cateId: String, page: Int, requestBuilder: BodyRequest) {
    addParams("categories", cateId, page, "page", requestBuilder)
  }
}
