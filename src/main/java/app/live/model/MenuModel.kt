/*
 * Data model holding an icon and a title as Ints, with -1 as the default for both when unset.
 */
package app.live.model

data class MenuModel(var icon: Int = -1, var title: Int = -1)
