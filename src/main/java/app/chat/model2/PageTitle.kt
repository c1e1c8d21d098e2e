/*
 * Mutable holder for a single page title string, which is empty by default.
 */
package app.chat.model2

class PageTitle(
    var title: String = ""
)
