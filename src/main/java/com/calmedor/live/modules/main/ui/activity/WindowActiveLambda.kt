/*
 * Shows the window-activity dialog at most once per user per day, unless the images change. After
 * a 3-second delay it posts for the image list and does nothing if the list is empty. A per-user
 * map of last-shown dates is stored as JSON in UserSession. The joined image string is also stored
 * there, so a changed list can trigger one more showing on the same day.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.Post
import com.drake.net.utils.withMain
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.chat.model2.WindowImageModel

suspend fun CoroutineScope.WindowActiveLambda(mainActivity: MainActivity) {
    delay(3000)
    val ticketsDef = Post<List<WindowImageModel>?>("/common/window_active")
    val ticketsResult = ticketsDef.await() ?: emptyList()
    //避免空指针
    if (ticketsResult.isNotEmpty()) {
        val userId = UserSession.userId
        // A blank stored string is treated as no map, so parsing starts from an empty map.
        val showWindowActiveDate = UserSession.showWindowActiveDate.takeIf { it.isNotBlank() }
        val mActiveData: MutableMap<String, String> =
            showWindowActiveDate?.let {
                JsonUtils.fromJson<MutableMap<String, String>>(
                    it,
                    JsonUtils.getMapType(
                        String::class.java,
                        String::class.java
                    )
                )
            } ?: mutableMapOf()
        // A user with no entry gets "", which is compared against today's date.
        val activeDate = mActiveData.getOrDefault(userId, "")
        val todayDate = DateUtils.getTodayDate()
        if (!DateUtils.isSameDate(activeDate, todayDate)) { //当前用户每天只看一次
            mActiveData[userId] = todayDate
            UserSession.showWindowActiveDate = JsonUtils.toJson(mActiveData)
            // The default joinToString separator is ", ", so a change in order also counts as a
            // data change in the later comparison.
            UserSession.windowActiveImgs = ticketsResult.joinToString {
                it.img
            }
            // The dialog is shown on the main thread, and only after the new date and images are
            // saved.
            withMain {
                mainActivity.showWindowActiveDialog(ticketsResult)
            }
        } else {
            //今天已看过，是否有了数据变动
            val images = ticketsResult.joinToString {
                it.img
            }
            // Compares against the images saved when the dialog last showed. The dialog appears
            // again only when they differ.
            if (images != UserSession.windowActiveImgs) { //数据有变动，弹一次
                UserSession.windowActiveImgs = images
                withMain {
                    mainActivity.showWindowActiveDialog(ticketsResult)
                }
            }
        }
    }
}
