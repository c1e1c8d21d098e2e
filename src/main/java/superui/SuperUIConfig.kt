package superui

/**
 * Settings of the app's UI layer; App sets its debug switch at start.
 */
object SuperUIConfig {
    private var debug = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }
}
