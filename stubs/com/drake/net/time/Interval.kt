// Stand-in for com.drake.net.time.Interval (Net, not served): a counter that ticks on the main thread.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * Counts from [start] to [end] (down when end < start; without end when end is -1), one step every
 * [period] [unit], the first after [initialDelay]. Each count goes to the subscribe blocks; reaching
 * [end], or stop(), calls the finish blocks. Nothing runs before start().
 */
class Interval @JvmOverloads constructor(
    val end: Long,
    val period: Long,
    val unit: TimeUnit,
    val start: Long = 0,
    val initialDelay: Long = 0
) {
    /** Counts up from 0 without end. */
    @JvmOverloads
    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) : this(-1, period, unit, 0, initialDelay)

    var count = start
        private set
    var running = false
        private set
    private var paused = false
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private val tick = object : Runnable {
        override fun run() {
            subscribers.forEach { it(this@Interval, count) }
            if (!running) return
            if (count == end) {
                stop()
                return
            }
            count += if (end != -1L && end < start) -1 else 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers += block
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers += block
        return this
    }

    /** Starts from [start]; a running interval starts over. */
    fun start(): Interval {
        handler.removeCallbacks(tick)
        count = start
        running = true
        paused = false
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    /** Ends now and calls the finish blocks. */
    fun stop() {
        if (!running) return
        cancel()
        finishers.forEach { it(this, count) }
    }

    /** Ends now without calling the finish blocks. */
    fun cancel() {
        running = false
        paused = false
        handler.removeCallbacks(tick)
    }

    fun pause() {
        if (!running || paused) return
        paused = true
        handler.removeCallbacks(tick)
    }

    /** Goes on from the paused count, one period later. */
    fun resume() {
        if (!running || !paused) return
        paused = false
        handler.postDelayed(tick, unit.toMillis(period))
    }

    /** Cancels when [owner] reaches [lifeEvent]. */
    @JvmOverloads
    fun life(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        val observe = Runnable { owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() }) }
        if (Looper.myLooper() == Looper.getMainLooper()) observe.run() else handler.post(observe) // a lifecycle takes observers on the main thread only
        return this
    }

    /** Pauses while [owner] is not resumed. */
    fun onlyResumed(owner: LifecycleOwner): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> pause()
                Lifecycle.Event.ON_RESUME -> resume()
                else -> {}
            }
        })
        return this
    }
}
