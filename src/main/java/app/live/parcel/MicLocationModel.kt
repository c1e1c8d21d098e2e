/*
 * Holds a position x, y and a size w, h as four immutable integers.
 */
package app.live.parcel

data class MicLocationModel(
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int
)
