/*
 * Loads the intimate-home data for the CP home screen and spreads it into the activity's house
 * view model. The POST to /cp_api/intimate_home runs on the IO dispatcher with the user id added
 * and is awaited. A code of "1" counts as success, and any other code closes the activity and
 * toasts the server message.
 */
package com.calmedor.live.modules.cp.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.cp.model.LevelModel
import com.calmedor.live.modules.cp.model.RelationHomeModel
import com.calmedor.live.modules.cp.model.UserModel
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal fun BodyRequest.putImUserId(activity: CpHomeActivity) {
  param("im_user_id", activity.imUserId)
}

suspend fun CoroutineScope.loadIntimateHomeCoroutine(activity: CpHomeActivity) {
  val getLoadIntimateHomeResponse = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
      postRelationHomeResponseRequest("/cp_api/intimate_home", null) {
        putImUserId(activity)
      }
    }
  ).await()
  if (getLoadIntimateHomeResponse.code == "1") {
    activity.data = getLoadIntimateHomeResponse.data
    // Each setter gets an empty model or list when the data or a nested field is null, so every
    // view-model value is set.
    activity.houseViewModel.setKeepsake(activity.data?.bind?.prop ?: RelationHomeModel.PropModel())
    activity.houseViewModel.setCpLevel(activity.data?.level ?: LevelModel())
    activity.houseViewModel.setSelf(activity.data?.bind?.self ?: UserModel())
    activity.houseViewModel.setTarget(activity.data?.bind?.target ?: UserModel())
    activity.houseViewModel.setPermissions(activity.data?.level?.config?.privileges ?: listOf())
  } else {
    activity.finish()
    sendEvent(ToastEvent(getLoadIntimateHomeResponse.message))
  }
}
