// Stand-in for com.drake.channel (Channel, not served): app-wide events over a coroutines SharedFlow.
package com.drake.channel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.launch

/** One sent event and the tag it was sent with. */
data class ChannelEvent<T>(val event: T, val tag: String? = null)

@PublishedApi
internal val bus = MutableSharedFlow<ChannelEvent<Any>>(extraBufferCapacity = Channel.UNLIMITED)

/** Hands [event] to every receiver listening now. */
fun sendEvent(event: Any, tag: String? = null) {
    bus.tryEmit(ChannelEvent(event, tag))
}

/** Events sent from the first hasNext() on, until the calling coroutine ends. */
fun eventIterator(): ChannelIterator<ChannelEvent<*>> = object : ChannelIterator<ChannelEvent<*>> {
    private var events: ChannelIterator<ChannelEvent<Any>>? = null

    override suspend fun hasNext(): Boolean {
        val events = events ?: bus.produceIn(CoroutineScope(currentCoroutineContext())).iterator().also { events = it }
        return events.hasNext()
    }

    override fun next(): ChannelEvent<*> = events!!.next()
}

/** A main-thread scope cancelled when [lifecycleOwner] reaches [lifeEvent]; without an owner it lives until cancelled. */
open class ChannelScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) : CoroutineScope {
    override val coroutineContext = Dispatchers.Main + SupervisorJob()

    init {
        if (lifecycleOwner != null) {
            val observe = {
                lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == lifeEvent) {
                            source.lifecycle.removeObserver(this)
                            cancel()
                        }
                    }
                })
            }
            if (Looper.myLooper() == Looper.getMainLooper()) observe() else Handler(Looper.getMainLooper()).post(observe)
        }
    }
}

/** Runs [block] for each event of type [T] sent with one of [tags] (any tag when none), until [lifeEvent]. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = ChannelScope(this, lifeEvent).launch {
    bus.filter { it.event is T && (tags.isEmpty() || it.tag in tags) }.collect { block(this, it.event as T) }
}
