/*
 * Loads one page of friends by POSTing the group id, the keyword and the page number to
 * /im_group_ctrl/friends_list on the IO dispatcher. The result is then appended to the dialog's
 * page refresh layout. A null response is treated as an empty list, which marks the page empty and
 * reports no more data. A non-empty page always reports that more may follow.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import app.ui.binding.ChatGroupInviteBinding
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class LoadFriendsPageCoroutine(
  private val dialog: InviteFriendsDialog,
  private val page: Int,
) {
  /**
   * 加载好友页面
   * im_group_ctrl/friends_list
   */
  suspend fun invokeSuspend(scope: CoroutineScope) =
    NetDeferred<List<Any?>?>(scope.async(Dispatchers.IO + SupervisorJob()) {
      postRequest("/im_group_ctrl/friends_list", null) {
        this@LoadFriendsPageCoroutine.configureFriendsRequest(this@LoadFriendsPageCoroutine.dialog, this@LoadFriendsPageCoroutine.page, this)
      }
    }).await().let {
      val d = it ?: emptyList()
      val newBinding =
        this@LoadFriendsPageCoroutine.dialog.binding as ChatGroupInviteBinding?
      val bRefreshLayout = newBinding?.mPageRefreshLayout
      // If the binding or its refresh layout is null, the loaded page is discarded without error.
      if (bRefreshLayout != null) {
        bRefreshLayout.addData(
          d,
          isEmpty = { d.isEmpty() },
          hasMore = { this@LoadFriendsPageCoroutine.hasNonEmptyList(d, this) }
        )
      }
    }

  /**
   * The adapter argument is unused. Loading therefore stops only once a page comes back empty,
   * even when a page is shorter than usual.
   */
  private fun hasNonEmptyList(list: List<Any?>, bindingAdapter: BindingAdapter) =
    list.isNotEmpty()

  private fun configureFriendsRequest(dialog: InviteFriendsDialog, page: Int, request: BodyRequest) {
    request.param(
      "im_group_id",
      dialog.v2TIMGroupInfo?.groupID
    )
    request.param("keyword", dialog.keyword)
    request.param("page", page)
  }
}
