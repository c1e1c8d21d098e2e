package app.dependency

/**
 * A gift count picked in the count popup or typed in the number dialog; 0 asks for free input.
 */
data class BaseChannelEvent(val count: Int)
