/*
 * Pairs an icon value with a title, defaulting to -1 and an empty title.
 */
package app.model

data class PopupContactItem(
    var icon: Int = -1,
    var title: String = "",
) {
    override fun toString(): String = "PopupContactsItemModel(icon=$icon, title=$title)"
}
