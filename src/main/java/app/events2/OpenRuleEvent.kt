/*
 * Immutable holder for one required type string, with no default value.
 */
package app.events2

data class OpenRuleEvent(val type:String)
