/*
 * Plain class holding a mutable string key defaulting to "1"; equality is identity.
 */
package app.event

class SessionKeyHolder(
    var key: String = "1"
)
