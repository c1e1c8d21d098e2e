/*
 * Stores gift batter items first in, first out in an unbounded LinkedBlockingQueue, so putGift
 * never blocks and takeGift returns null when the queue is empty.
 */
package com.calmedor.live.widget.batter

import com.calmedor.live.widget.batter.GiftBatter.GiftBatterItem
import java.util.concurrent.LinkedBlockingQueue

class GiftQueue {

    private val queue = LinkedBlockingQueue<GiftBatterItem>()

    fun clearQueue() {
        queue.clear()
    }

    fun putGift(bean: GiftBatterItem) {
        queue.offer(bean)
    }

    fun takeGift(): GiftBatterItem? {
        return queue.poll()
    }
}
