/*
 * Runs a block under this instance's monitor lock and returns its result, so calls on one runner
 * never overlap.
 */
package util.sync

class SynchronizedRunner {
    @Synchronized
    fun <T> synchronizedImpl(block: () -> T): T = block()
}
