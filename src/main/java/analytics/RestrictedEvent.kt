/*
 * Holds an event name and a reassignable map of string parameters.
 */
package analytics

class RestrictedEvent constructor(
    var eventName: String,
    var restrictiveParams: Map<String, String>
)
