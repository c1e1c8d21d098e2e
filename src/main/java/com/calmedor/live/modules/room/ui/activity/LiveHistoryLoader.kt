/*
 * Loads the first page of live history for the finish screen and shows it in the activity's
 * RecyclerView. invoke sends the POST through LiveRecordListPostRequest on the IO dispatcher, with
 * page 1 and a stream type taken from activity.attr, and waits for the result, treating null as an
 * empty list. It then fills each record's title, desc and count display text before assigning the
 * list as the adapter models.
 */
package com.calmedor.live.modules.room.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.live.utils.LiveType
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.live.model.LiveRecord

class LiveHistoryLoader(private val activity: RoomLiveFinishActivity) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope){
        val liveRecordListPostRequest = LiveRecordListPostRequest("/anchor/live_history_expand", null){
            configureStreamParams(activity, this)
        }
        val async1 = coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
            liveRecordListPostRequest.invoke(this)
        }
        val list: List<LiveRecord> = NetDeferred(async1).await() ?: emptyList()
        list.forEach {
            // The title keeps the second and third dash-separated parts of date, so a date with
            // fewer than three parts throws IndexOutOfBoundsException.
            val dadeContents = it.date.split("-")
            it.title = "${dadeContents[1]}-${dadeContents[2]}"
            // A blank endTime gives an open range such as "start-". Otherwise the text is
            // "start-end". Each time is the token after the first space, and a streamType of 2
            // picks the party strings instead of the live ones.
            it.desc = if (it.endTime.isBlank()) {
                val startTimeStr = it.startTime.split(" ")[1]
                StringUtils.getString(if (it.streamType == 2) com.calmedor.live.R.string.partying else com.calmedor.live.R.string.live_streaming, "$startTimeStr-")
            } else {
                 val startTimeStr = it.startTime.split(" ")[1]
                val endTimeStr = it.endTime.split(" ")[1]
                StringUtils.getString(if (it.streamType == 2) com.calmedor.live.R.string.party_ended else com.calmedor.live.R.string.live_ended, "$startTimeStr-$endTimeStr")
            }
            it.count = StringUtils.getString(com.calmedor.live.R.string.views_count_tips, it.visitor)
        }
        activity.binding.mRecyclerView.models = list
    }

    private fun configureStreamParams(activity: RoomLiveFinishActivity, params: BodyRequest) {
        params.param("page", 1)
        // The VOICE attr sends stream_type 2, and every other attr sends 1.
        params.param("stream_type", if (activity.attr == LiveType.VOICE.value) 2 else 1)
    }
}
