// Stand-in for com.drake.net.interfaces (Net, not served): error handler, loading-dialog factory, progress listener.
package com.drake.net.interfaces

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.net.component.Progress
import com.drake.net.utils.TipUtils

/** Receives the errors that no scope's catch handled. */
interface NetErrorHandler {
    fun onError(e: Throwable) = TipUtils.toast(e.message)

    /** An error while a page or state view loads; [view] is that view. */
    fun onStateError(e: Throwable, view: View) = onError(e)
}

/** Makes the dialog that scopeDialog shows while it runs. */
fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}

/** Told of upload progress, at most every [interval] ms and once more at the end. */
abstract class ProgressListener(var interval: Long = 500) {
    internal var lastTime = 0L
    abstract fun onProgress(p: Progress)
}
