/*
 * Pools objects of any type up to a fixed size, with every acquire and release run under one
 * private lock shared across threads.
 */
package app.pool

import androidx.core.util.Pools

/**
 * 再利用库
 */
class SynchronizedPool(size: Int) : Pools.SimplePool<Any>(size) {
    private val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
