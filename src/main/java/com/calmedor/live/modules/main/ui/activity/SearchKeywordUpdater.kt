/*
 * Applies a search history event: puts its keyword into the search box, saves the keyword, then
 * reloads the displayed search history.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.SearchHistoryUpdateEvent
import kotlinx.coroutines.CoroutineScope

class SearchKeywordUpdater(private val globalSearchActivity: GlobalSearchActivity) {
    suspend operator fun invoke(scope: CoroutineScope, event: SearchHistoryUpdateEvent) {
        val keyword = event.keyword
        globalSearchActivity.binding.mCommonSearch.setText(keyword)
        globalSearchActivity.saveSearchKeyword(keyword)
        globalSearchActivity.loadSearchHistory()
    }
}
