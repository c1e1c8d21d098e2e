/*
 * Posts a new group introduction, then updates the activity's cached group info and closes the
 * activity.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.GroupIntroductionUpdater(activity: ChatGroupIntroductionActivity, newInfo: String) {
  val updateGroupMsg = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postRequest<Any>(
      """/im_group_ctrl/modify_info""", null) {
      param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
      param("introduction", newInfo)
    }
  })
  // Suspends until the post finishes; if it fails, for example at the !! on missing group info,
  // the update and finish below are not reached.
  updateGroupMsg.await()
  activity.v2TIMGroupInfo?.introduction = newInfo
  activity.finish()
}
