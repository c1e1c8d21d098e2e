/*
 * Data model pairing a name with a value string, both empty by default.
 */
package app.live.model

data class LiveItemModel(var name: String = "", var value: String = "")
