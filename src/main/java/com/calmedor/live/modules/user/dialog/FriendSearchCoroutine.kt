/*
 * Fetches one page of the user's friends that match the dialog's keyword, then appends that page
 * to the dialog's paged refresh layout.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.Post
import app.ui.binding.DialogChatGroupShareBinding as DialogFriendSearchBinding
import kotlinx.coroutines.CoroutineScope

/**
 * 好友搜索逻辑
 */
internal object FriendSearchCoroutine {
  // binding is looked up once the request has finished
  suspend fun CoroutineScope.load(
    dialog: FriendShareDialog,
    page: Int,
    binding: () -> DialogFriendSearchBinding?,
  ) {
    val list = Post<FriendShareDialog.ListHolder>("/user/userFriend") {
      param("keyword", dialog.keyword)
      param("type", 1)
      param("page", page)
    }.await()?.list ?: emptyList()
    // Both callbacks look only at this page, so an empty page reports no more data; a null binding
    // drops the result.
    binding()?.mPageRefreshLayout?.addData(
      list,
      isEmpty = { list.isEmpty() },
      hasMore = { list.isNotEmpty() },
    )
  }
}
