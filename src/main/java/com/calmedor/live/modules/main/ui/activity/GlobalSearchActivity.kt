/*
 * Shows stored search keywords as wrapping chips above a two-column grid of popular rooms, and
 * opens GlobalSearchResultActivity for a chosen keyword. The search box callback, the search
 * button and a chip tap all go through performSearch, which records the trimmed keyword before
 * starting the results screen. History lives in AppSettings.collectSearchHistory as comma-joined
 * text and is mirrored in the chip list's models. saveSearchKeyword builds on those models, so
 * loadSearchHistory must already have filled them.
 */
package com.calmedor.live.modules.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.google.android.flexbox.FlexboxLayoutManager
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.utils.LiveType
import app.ui.binding.ActivityGlobalSearchBinding
import app.ui.binding.HomeVoicePopularItemBinding2
import app.ui.binding.ItemCollectSearchHistoryBinding
import app.ui.binding.ItemHomeLivePopularBinding
import app.chat.model2.PopularRoomModel
import app.event3.SearchHistoryUpdateEvent

class GlobalSearchActivity : PiuActivity() {

    /**
     * Internal, like loadSearchHistory and saveSearchKeyword, so code outside this class in the
     * same module can use it.
     */
    internal lateinit var binding: ActivityGlobalSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first, because loadData fills the chip list and the refresh layout
        // that initView sets up.
        initView()
        loadData()
    }

    private fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        // Keywords from the search box take the same path as the button, so both are saved the
        // same way.
        binding.mCommonSearch.callback = {
            performSearch(it)
        }
        binding.mSearchBtn.setDebouncedOnClickListener {
            val searchText = binding.mCommonSearch.getText()
            performSearch(searchText)
        }
        binding.mClear.setDebouncedOnClickListener {
            clearHistory()
        }
        setupHistoryLayout()
        setupLiveList()

        // Keywords searched on the results screen fill the search box and are recorded, then reread
        // from storage so the section's visibility is updated too.
        receiveEvent<SearchHistoryUpdateEvent> { SearchKeywordUpdater(this@GlobalSearchActivity)(this, it) }
    }

    private fun setupHistoryLayout() {
        binding.mHistoryLayout.layoutManager = FlexboxLayoutManager(this)
        binding.mHistoryLayout.setup {
            // Each model is a plain keyword string.
            addType<String>(R.layout.item_collect_search_history)
            onBind { 
                val binding = getBinding<ItemCollectSearchHistoryBinding>()
                binding.mHistory.text = getModel<String>()
            }
            onClick(R.id.mHistory) {
                val keyword = getModel<String>()
                // Copies the keyword into the box so the text shown matches the search being run.
                binding.mCommonSearch.setText(keyword)
                performSearch(keyword)
            }
        }
    }

    private fun setupLiveList() {
        binding.mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.mRecyclerView.setup {
            addType<PopularRoomModel>{
                // A room whose cate.attr equals LiveType.VOICE.value gets the voice card. Any
                // other value, or a null cate, gets the live card.
                if (cate?.attr == LiveType.VOICE.value)R.layout.item_home_voice_popular else R.layout.item_home_live_popular
            }
            onBind {
                // itemViewType is the layout id chosen by addType, so each branch reads the
                // binding inflated for that layout.
                when (itemViewType) {
                    R.layout.item_home_voice_popular -> {
                        val binding = getBinding<HomeVoicePopularItemBinding2>()
                        val item = getModel<PopularRoomModel>()
                        binding.mHomeChat.setData(item)
                    }
                    R.layout.item_home_live_popular -> {
                        val binding = getBinding<ItemHomeLivePopularBinding>()
                        val item = getModel<PopularRoomModel>()
                        binding.mHomeLive.setData(item)
                    }
                }
            }
        }
        // This is the only caller of loadLiveData, so the grid is filled only when the refresh
        // layout refreshes.
        binding.mLivePageRefreshLayout.onRefresh {
            loadLiveData()
        }
    }

    private fun loadData() {
        loadSearchHistory()
        binding.mLivePageRefreshLayout.showLoading()
    }

    private fun loadLiveData() {
        binding.mLivePageRefreshLayout.scope {
            LoadPopularHomeData(this@GlobalSearchActivity)
        }
    }

    internal fun loadSearchHistory() {
        val history = getSearchHistoryData()
        // Hides the whole history section when nothing is stored.
        binding.mSearchHistory.isVisible = history.isNotEmpty()
        binding.mHistoryLayout.models = history
    }

    private fun getSearchHistoryData(): List<String> {
        val historyJson = AppSettings.collectSearchHistory
        // Splitting a blank string would give one blank entry. The filter also drops blanks left
        // by stray commas, such as "a,,b".
        if (historyJson.isBlank()) return emptyList()
        return historyJson.split(",").filter { it.isNotBlank() }
    }

    internal fun saveSearchKeyword(keyword: String) {
        val trimmed = keyword.trim()
        if (trimmed.isBlank()) {
            return
        }
        // Reads the list shown on screen, not storage. A null model list starts an empty history.
        val historyList = binding.mHistoryLayout.models?.filterIsInstance<String>()?.toMutableList() ?: mutableListOf()
        // If the keyword is already first, the order is unchanged and storage is not rewritten.
        if (historyList.firstOrNull() == trimmed) {
            return
        }
        // Moves an existing entry to the front rather than duplicating it: [a, b, c] plus "b"
        // gives [b, a, c].
        historyList.remove(trimmed)
        historyList.add(0, trimmed)
        // The list held at most 10 before this insert, so removing the last, oldest entry once
        // keeps it at 10.
        if (historyList.size > 10) { // Limiting to 10 entries
            historyList.removeAt(historyList.size - 1)
        }
        binding.mHistoryLayout.models = historyList
        AppSettings.collectSearchHistory = historyList.joinToString(",")
    }

    private fun performSearch(keyword: String) {
        val trimmed = keyword.trim()
        if (trimmed.isBlank()) {
            return
        }
        saveSearchKeyword(trimmed)
        // Rereading after saving makes the section visible as soon as the first keyword is stored.
        loadSearchHistory()
        val intent = Intent(this, GlobalSearchResultActivity::class.java)
        intent.putExtra("keyword", keyword)
        ActivityUtils.startActivity(intent)
    }

    private fun clearHistory() {
        // Clears the chips, the stored text and the section's visibility together, so they stay
        // consistent.
        binding.mHistoryLayout.models = emptyList<String>()
        AppSettings.collectSearchHistory = ""
        binding.mSearchHistory.isVisible = false
    }
}
