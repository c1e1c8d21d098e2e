/*
 * A suspend function object that ignores its coroutine scope and cache argument and only dismisses
 * the held RoomRankDialog through dismissSafe.
 */
package com.calmedor.live.modules.room.dialog

import event4.CacheStub
import kotlinx.coroutines.CoroutineScope

internal class DismissDialogLambda(
    private val dialog: RoomRankDialog,
) : suspend (CoroutineScope, CacheStub) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope, cacheStub: CacheStub) {
        this.dialog.dismissSafe()
    }
}
