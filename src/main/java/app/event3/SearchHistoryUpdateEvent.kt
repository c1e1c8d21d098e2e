/*
 * Immutable data event carrying one search keyword, which has no default and must be given at
 * construction.
 */
package app.event3

data class SearchHistoryUpdateEvent(val keyword: String)
