package app.event2

import app.annotations.NameAlias

/**
 * All fields have defaults, so a no-argument constructor exists; orderId starts empty.
 */
data class OpenOrderDetailsEvent(
    @field:NameAlias("id")
    var orderId: String = ""
)
