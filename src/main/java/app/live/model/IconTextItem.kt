/*
 * Plain holder pairing an icon value with a title and description.
 */
package app.live.model

class IconTextItem(var icon: Int = -1, val title: String = "", val desc: String = "")
