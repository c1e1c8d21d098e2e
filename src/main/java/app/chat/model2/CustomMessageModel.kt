/*
 * Holds a custom message's action and an optional i18n string map.
 */
package app.chat.model2

/**
 * chat base_CustomMessage model
 */
data class CustomMessageModel(
    var action: String = "",
    var i18n: Map<String, String>? = null
){
    /**
     * Output uses a name other than this class's own.
     */
    override fun toString(): String {
        return "ChatBaseCustomMessageModel(action=$action, i18n=$i18n)"
    }
}
