/*
 * Creates an IM group by POSTing to /im_group_ctrl/createGroupId on the IO dispatcher, then hands
 * the returned CreateGroupModel and the dialog's selected values to ImChatManager.createGroup. The
 * Boolean that createGroup passes to its callback decides what follows. On true, it opens
 * ChatActivity when the model carries a non-blank imGroupId and then dismisses the dialog. On
 * false, neither happens.
 */
package com.calmedor.live.modules.user.dialog

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.room.utils.ImChatManager
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model.CreateGroupModel

class CreateGroupCoroutine(private val dialog: CreateGroupDialog) {
  /**
   * 建群
   * im_group_ctrl/createGroupId
   * 然后打开聊天界面
   */
  suspend fun invokeSuspend(scope: CoroutineScope) =
    NetDeferred<CreateGroupModel?>(scope.async(Dispatchers.IO + SupervisorJob()) {
      postRequestCoroutine2("/im_group_ctrl/createGroupId", null) {
        this@CreateGroupCoroutine.configureCreateGroupRequest(this)
      }
    }).await().let { result ->
      ImChatManager.createGroup(
        result,
        this@CreateGroupCoroutine.dialog.selected.values
      ) {
        this@CreateGroupCoroutine.openChatAfterCreate(result, this@CreateGroupCoroutine.dialog,
          it)
      }
    }

  private fun configureCreateGroupRequest(req: BodyRequest) {
    // Puts the request under the group name "CreateGroupDialog" so it can be addressed by that
    // name.
    req.setGroup("CreateGroupDialog")
  }

  private fun openChatAfterCreate(
    result: CreateGroupModel?,
    dialog: CreateGroupDialog,
    it: Boolean,
  ) {
    if (it) {
      // A null model, null id or blank id skips navigation, but the dialog is still dismissed
      // below.
      val str = result?.imGroupId?.takeIf { it.isNotBlank() }
      if (str != null) {
        val intent = Intent(dialog.activity, ChatActivity::class.java).apply {
          this.putExtra("id", str)
          this.putExtra("type", 1)
        }
        ActivityUtils.startActivity(intent)
      }
      // Dismissal runs whether or not the chat screen was opened, but only when the callback
      // reported true.
      dialog.dismissSafe()
    }
  }
}
