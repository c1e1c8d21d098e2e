/*
 * Plain mutable holder of a title string and an integer type.
 */
package app.chat.model2

class TitleModel(
    var title: String = "",
    var type: Int = 0
)
