/*
 * Lists rooms that match a search keyword and reloads them whenever the keyword changes. The
 * keyword comes from the "keyword" argument in onCreate, or later from updateSearchKeyword. Both
 * that method and lazyLoadData only call showLoading, which runs the onRefresh callback set in
 * initView. That callback answers a blank keyword with an empty, finished page, and otherwise
 * hands the request to SearchPageLoader.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.chat.model2.PopularRoomModel
import app.event.RoomEntryInfo
import app.ui.binding.GlobalSearchLiveBinding
import app.ui.binding.ItemHomeLivePopularBinding
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope

/**
 * The "live" tab of the search results: rooms matching the keyword, page by page; a tap enters
 * the room.
 */
class SearchLiveFragment : BaseLazyFragment() {
    internal lateinit var binding: GlobalSearchLiveBinding

    /**
     * An empty keyword means no search, so onRefresh shows the empty state without a request.
     */
    internal var searchKeyword: String = ""

    override fun initView() {
        binding.mRecyclerView.setup {
            addType<PopularRoomModel>(R.layout.item_home_live_popular)
            onBind {
                getBinding<ItemHomeLivePopularBinding>().mHomeLive.setData(getModel<PopularRoomModel>())
            }
            onClick(R.id.mHomeLive) {
                // A blank roomId sends no event, so the tap does nothing.
                getModel<PopularRoomModel>().roomId.takeIf { it.isNotBlank() }?.let { sendEvent(RoomEntryInfo(it)) }
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            if (searchKeyword.isBlank()) {
                // isEmpty returning true shows the empty layout, and hasMore false stops
                // load-more.
                addData(emptyList(), isEmpty = { true }, hasMore = { false })
            } else {
                // A non-blank keyword is loaded by SearchPageLoader inside a coroutine scope.
                scope { SearchPageLoader(this@SearchLiveFragment)(this) }
            }
        }
    }

    /** Searches again for [keyword]; the same keyword reloads only when [forceRefresh] is set. */
    fun updateSearchKeyword(keyword: String, forceRefresh: Boolean = false) {
        // For example, "a" followed by "a" without forceRefresh leaves the list as it is, while
        // "a" then "b" reloads. This touches binding, so calling it before onCreateView throws on
        // the lateinit.
        if (forceRefresh || searchKeyword != keyword) {
            searchKeyword = keyword
            binding.mPageRefreshLayout.showLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty keyword, so lazyLoadData does not load.
        searchKeyword = arguments?.getString("keyword") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GlobalSearchLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyLoadData() {
        if (searchKeyword.isNotBlank()) {
            // With a blank keyword the lazy load leaves the list untouched.
            binding.mPageRefreshLayout.showLoading()
        }
    }

    companion object {
        /**
         * The keyword is kept in the arguments, so onCreate reads it back when the fragment is
         * recreated.
         */
        fun newInstance(keyword: String) = SearchLiveFragment().apply { arguments = bundleOf("keyword" to keyword) }
    }
}
