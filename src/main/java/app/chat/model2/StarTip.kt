/*
 * Star tip holder; icon and tips default to -1, count to 0.
 */
package app.chat.model2

class StarTip(
    var id: String = "",
    var icon: Int = -1,
    var tips: Int = -1,
    var starColor: String = "",
    var endColor: String = "",
    var count: Int = 0,
)
