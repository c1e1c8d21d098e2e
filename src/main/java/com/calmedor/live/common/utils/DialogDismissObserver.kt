/*
 * Cancels the launcher's current dialog, if one exists, when the observed lifecycle owner reaches
 * ON_DESTROY, and ignores every other lifecycle event.
 */
package com.calmedor.live.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DialogDismissObserver(
    private val launcher: DialogScopeLauncher,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            launcher.dialog?.cancel()
        }
    }
}
