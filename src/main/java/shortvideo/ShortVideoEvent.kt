/*
 * Holds an event type code and the short video it concerns.
 */
package shortvideo

data class ShortVideoEvent(var type: Int = -1, var shortVideoId: Long = 0)
