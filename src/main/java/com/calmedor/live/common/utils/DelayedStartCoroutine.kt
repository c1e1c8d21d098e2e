/*
 * Suspends for the job's loadingDelayTime, then calls its start().
 */
package com.calmedor.live.common.utils

import kotlinx.coroutines.delay

suspend fun DialogJob.delayedStart() {
    delay(loadingDelayTime)
    start()
}
