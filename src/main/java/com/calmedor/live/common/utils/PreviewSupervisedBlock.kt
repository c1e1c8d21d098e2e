/*
 * Runs the dialog job's preview in a supervisor scope when one exists and is enabled, then runs
 * the given block.
 */
package com.calmedor.live.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

suspend fun CoroutineScope.previewSupervisedBlock(
    dialogJob: DialogJob,
    block: suspend CoroutineScope.() -> Unit
) {
    if (dialogJob.preview != null && dialogJob.previewEnabled) {
        supervisorScope {
            dialogJob.runPreview(this)
        }
    }
    // The block runs after the preview scope has finished, or straight away when no preview runs.
    block.invoke(this)
}
