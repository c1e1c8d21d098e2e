/*
 * One order-detail row, with mutable fields defaulting to empty or zero.
 */
package app.agent.model

data class OrderDetailsItemModel(
    var title: String = "",
    var desc: CharSequence = "",
    var value: String = "",
    var copy: Boolean = false,
    var type: Int = 0
)
