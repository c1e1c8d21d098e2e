// Stand-in for com.drake.net.scope (Net, not served): coroutine scopes that end with a lifecycle and report errors.
package com.drake.net.scope

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.supervisorScope
import java.io.Closeable
import kotlinx.coroutines.launch as launchJob

internal fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/**
 * Runs one block; cancelled when [lifecycleOwner] reaches [lifeEvent]. An error goes to [catch],
 * or else to NetConfig.errorHandler; [finally] runs at the end in every case.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {
    override val coroutineContext = dispatcher + SupervisorJob()
    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    init {
        if (lifecycleOwner != null) runMain {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == lifeEvent) {
                        source.lifecycle.removeObserver(this)
                        cancel()
                    }
                }
            })
        }
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob {
            var error: Throwable? = null
            try {
                start()
                run(block)
            } catch (e: Throwable) {
                error = e
                if (e !is CancellationException) handleError(e)
            } finally {
                finally(error)
            }
        }
        return this
    }

    protected open fun start() {}

    protected open suspend fun run(block: suspend CoroutineScope.() -> Unit) = block()

    protected open fun handleError(e: Throwable) {
        if (NetConfig.debug) e.printStackTrace()
        catch?.invoke(this, e) ?: NetConfig.errorHandler.onError(e)
    }

    protected open fun finally(e: Throwable?) {
        finally?.invoke(this, e)
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finally = block
        return this
    }

    fun cancel(cause: CancellationException? = null) = coroutineContext.cancel(cause)

    override fun close() = cancel()
}

/** An AndroidScope whose [preview] block (a cache read, say) runs before the main block. */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    private var preview: (suspend CoroutineScope.() -> Unit)? = null
    private var previewSucceed = false
    private var ignore = true
    private var breakError = false

    /**
     * [ignore]: once the preview succeeded, an error of the main block is not reported.
     * [breakError]: a failed preview ends the scope with its error instead of going on.
     */
    fun preview(ignore: Boolean = true, breakError: Boolean = false, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        this.ignore = ignore
        this.breakError = breakError
        preview = block
        return this
    }

    override suspend fun run(block: suspend CoroutineScope.() -> Unit) {
        preview?.let { preview ->
            previewSucceed = try {
                supervisorScope { preview() }
                true
            } catch (e: Exception) {
                if (breakError || e is CancellationException) throw e
                false
            }
        }
        block()
    }

    override fun handleError(e: Throwable) {
        if (!(previewSucceed && ignore)) super.handleError(e)
    }
}

/** A NetCoroutineScope that shows a loading dialog while it runs; closing a cancelable dialog cancels the scope. */
class DialogCoroutineScope(
    private val activity: FragmentActivity,
    private var dialog: Dialog? = null,
    private val cancelable: Boolean = true,
    lifecycleOwner: LifecycleOwner = activity,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(lifecycleOwner, Lifecycle.Event.ON_DESTROY, dispatcher) {
    override fun start() = runMain {
        val dialog = dialog ?: NetConfig.dialogFactory?.onCreate(activity) ?: return@runMain
        this.dialog = dialog
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener { cancel() }
        if (!activity.isFinishing) dialog.show()
    }

    override fun finally(e: Throwable?) {
        runMain { if (dialog?.isShowing == true) dialog?.dismiss() }
        super.finally(e)
    }
}
