/*
 * Mutable data holder for one intro string, defaulting to an empty string.
 */
package app.events2

data class IntroChangetEvent(var intro:String = "")
