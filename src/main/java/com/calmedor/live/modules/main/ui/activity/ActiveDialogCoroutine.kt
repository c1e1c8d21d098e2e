/*
 * Forwards a nullable list of window image models to the main activity so it shows its
 * active-window dialog.
 */
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.WindowImageModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.activeDialogCoroutine(
    activity: MainActivity,
    data: List<WindowImageModel?>?
) {
    activity.showWindowActiveDialog(data)
}
