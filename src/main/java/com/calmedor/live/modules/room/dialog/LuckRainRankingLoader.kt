/*
 * Loads the luck rain ranking list and adds it to the rain dialog's page refresh layout, with a
 * null response treated as an empty list.
 */
package com.calmedor.live.modules.room.dialog

import app.room.model.RoomUserModel2
import com.drake.net.Post
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LuckRainRankingLoader(
    private val dialog: RedEnvelopeRainDialog
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var list = scope.Post<List<RoomUserModel2>?>("/active/luck_rain_ranking").await()
        var ref = Ref.ObjectRef<List<*>>()
        ref.element = list ?: emptyList<Any>()
        // A non-empty page reports more data; an empty one reports none.
        dialog.binding?.mPageRefreshLayout?.addData(
            ref.element,
            isEmpty = { ref.element.isEmpty() },
            hasMore = { ref.element.isNotEmpty() }
        )
    }
}
