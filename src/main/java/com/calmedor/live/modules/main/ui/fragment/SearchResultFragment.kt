/*
 * Shows search results for one keyword in a two-column grid that mixes user cards, live and voice
 * rooms, posts, and header and footer rows. The keyword comes from the fragment arguments in
 * onCreate and can later be replaced through updateSearchKeyword. Both paths call showLoading on
 * the page layout, which starts a refresh whose onRefresh callback runs loadData. loadData cancels
 * any earlier request scope and passes loading to AggregationSearchLoader. Follow and praise taps
 * send a request under a dialog scope, then change that row's model and rebind only that row.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.Post
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import com.calmedor.live.modules.live.utils.LiveType
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.FragmentGlobalSearchAllBinding
import app.ui.binding.ItemCollectSearchFooterBinding
import app.ui.binding.ItemCollectSearchHeaderBinding
import app.ui.binding.ItemCollectSearchMatchBinding
import app.ui.binding.ItemCollectSearchUserBinding
import app.ui.binding.ItemDynamicBinding
import app.ui.binding.ItemHomeLivePopularBinding
import app.ui.binding.HomeVoicePopularItemBinding2
import app.comment.DynamicModel
import app.chat.model2.PageTitle
import app.chat.model2.PopularRoomModel
import app.chat.model2.TitleModel
import app.chat.model2.UserStats
import app.chat.model2.SearchResultModel.SearchUser

class SearchResultFragment : BaseLazyFragment() {

    /**
     * Kept internal, like binding, so other code in this module can read them;
     * AggregationSearchLoader is handed this fragment. An empty keyword makes loadData show the
     * empty state instead of searching.
     */
    internal var searchKeyword: String = ""
    internal lateinit var binding: FragmentGlobalSearchAllBinding
    /**
     * Holds the coroutine scope of the latest search so a new load can cancel the one still
     * running.
     */
    var scope: AndroidScope? = null

    companion object {
        /**
         * The keyword is stored in the arguments Bundle under "keyword". Android restores it when
         * it recreates the fragment, and onCreate reads it back.
         */
        fun newInstance(keyword: String): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString("keyword", keyword)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes "", so a fragment built without newInstance shows the empty
        // state instead of failing.
        searchKeyword = arguments?.getString("keyword").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGlobalSearchAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // In this two-column grid, user match cards, headers, footers and voice rooms take both
        // columns. Other rows take one column, so two fit side by side. For example, two live
        // rooms share a row, and a voice room fills a row alone.
        binding.mRecyclerView.layoutManager =
            GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The adapter is cast with as?, so if there is no BindingAdapter yet, item
                        // is null and the span falls back to 1.
                        val item = (binding.mRecyclerView.adapter as? BindingAdapter)?.getModel(position)
                        return if (
                            item is SearchUser ||
                            item is PageTitle ||
                            item is TitleModel ||
                            (item is PopularRoomModel && item.cate?.attr == LiveType.VOICE.value)
                        ) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
            }
        binding.mRecyclerView.setup {
            addType<SearchUser>(R.layout.item_collect_search_match)
            // One model type maps to two layouts: the room's cate.attr picks the voice or the live
            // layout. The span rule above tests the same condition, so the two must change
            // together.
            addType<PopularRoomModel> { if (cate?.attr == LiveType.VOICE.value) R.layout.item_home_voice_popular else R.layout.item_home_live_popular }
            addType<UserStats>(R.layout.item_collect_search_user)
            addType<DynamicModel>(R.layout.item_dynamic)
            addType<PageTitle>(R.layout.item_collect_search_header)
            addType<TitleModel>(R.layout.item_collect_search_footer)
            // Rows are told apart by the layout id chosen in addType, not by the model class. This
            // matters for PopularRoomModel, which has two layouts.
            onBind {
                when (itemViewType) {
                    R.layout.item_collect_search_match -> {
                        val data = getModel<SearchUser>()
                        getBinding<ItemCollectSearchMatchBinding>().apply {
                            mAvatar.setUserAvatar(data.headimgurl, data.sex)
                            mBaseUserInfoView.setUserInfo(data.nickname, data.vipImg.back, data.country?.icon)
                            mFansCount.text = StringUtils.getString(R.string.collect_search_fans_count, data.fansCount.formatAsAmountWithSeparator())
                            // The follow button shows only when the user is not the viewer (self
                            // != 1) and not already followed. markMatchFollowed sets follow to 1,
                            // which hides it on the next bind.
                            mFollow.isVisible = data.self != 1 && data.follow != 1
                        }
                    }
                    R.layout.item_home_live_popular -> {
                        val data = getModel<PopularRoomModel>()
                        getBinding<ItemHomeLivePopularBinding>().mHomeLive.setData(data)
                    }
                    R.layout.item_home_voice_popular -> {
                        val data = getModel<PopularRoomModel>()
                        getBinding<HomeVoicePopularItemBinding2>().mHomeChat.setData(data)
                    }
                    // Binds UserStats exactly as the match row binds SearchUser, including the
                    // follow rule.
                    R.layout.item_collect_search_user -> {
                        val data = getModel<UserStats>()
                        getBinding<ItemCollectSearchUserBinding>().apply {
                            mAvatar.setUserAvatar(data.headimgurl, data.sex)
                            mBaseUserInfoView.setUserInfo(data.nickname, data.vipImg.back, data.country?.icon)
                            mFansCount.text = StringUtils.getString(R.string.collect_search_fans_count, data.fansCount.formatAsAmountWithSeparator())
                            mFollow.isVisible = data.self != 1 && data.follow != 1
                        }
                    }
                    R.layout.item_dynamic -> {
                        val dynamic = getModel<DynamicModel>()
                        getBinding<ItemDynamicBinding>().apply {
                            mImage.loadImage(dynamic.cover)
                            mTitle.text = dynamic.title
                            mAvatar.setUserAvatar(dynamic.user?.headimgurl, dynamic.user?.sex)
                            mNickname.text = dynamic.user?.nickname.orEmpty()
                            mIcon.setImageResource(
                                if (dynamic.praise == 1) R.drawable.ic_icon_praise_fill else R.drawable.ic_icon_praise
                            )
                            mPraiseCount.text = dynamic.praiseCount.formatAsAmountWithSeparator()
                            mReviewStatus.isVisible = dynamic.reviewStatus == 1
                            // A non-blank videoId marks the post as a video. The same test picks
                            // the video or the image screen on tap.
                            mPlayIcon.isVisible = dynamic.videoId.isNotBlank()
                        }
                    }
                    R.layout.item_collect_search_header -> {
                        val model = getModel<PageTitle>()
                        getBinding<ItemCollectSearchHeaderBinding>().mTitle.text = model.title
                    }
                    R.layout.item_collect_search_footer -> {
                        val model = getModel<TitleModel>()
                        getBinding<ItemCollectSearchFooterBinding>().mTitle.text = model.title
                    }
                }
            }
            // A blank or missing userId ends the tap early, so no request is sent. The row is
            // marked followed only in the callback, which runs after the await returns.
            R.id.mFollow.onClick {
                when (itemViewType) {
                    R.layout.item_collect_search_match -> {
                        val model = getModel<SearchUser>()
                        val userId = model.userId.takeIf { it.isNotBlank() } ?: return@onClick
                        follow(userId) {
                            markMatchFollowed(model, this@setup, this@onClick)
                        }
                    }
                    R.layout.item_collect_search_user -> {
                        val model = getModel<UserStats>()
                        val userId = model.userId.takeIf { it.isNotBlank() } ?: return@onClick
                        follow(userId) {
                            markUserFollowed(model, this@setup, this@onClick)
                        }
                    }
                }
            }
            // Only post rows react. The current praise value picks whether the request adds or
            // removes the like, and the value passed back is stored by updatePraise.
            R.id.mPraise.onClick {
                if (itemViewType == R.layout.item_dynamic) {
                    val model = getModel<DynamicModel>()
                    operate(model.id, model.praise) {
                        updatePraise(model, this@setup, this@onClick, it)
                    }
                }
            }
            // Avatar taps act only on post rows, where the tapped user is the post's author. A
            // post with no user does nothing.
            R.id.mAvatar.onClick {
                if (itemViewType == R.layout.item_dynamic) {
                    getModel<DynamicModel>().user?.let {
                        openUser(it.userId)
                    }
                }
            }
            // Whole-row taps open the user's profile for both kinds of user card. For a post they
            // open the video viewer when videoId is set, otherwise the image viewer, which also
            // gets the post id as "dynamicId".
            R.id.mLayout.onClick {
                when (itemViewType) {
                    R.layout.item_collect_search_match -> getModel<SearchUser>().let { openUser(it.userId)
                    }
                    R.layout.item_collect_search_user -> openUser(getModel<UserStats>().userId)
                    R.layout.item_dynamic -> {
                        val model = getModel<DynamicModel>()
                        if (model.videoId.isNotBlank()) {
                            val intent = Intent(context, DynamicVideoActivity::class.java)
                            intent.putExtra("data", model)
                            ActivityUtils.startActivity(intent)
                        } else {
                            val intent = Intent(context, DynamicImageActivity::class.java)
                            intent.putExtra("data", model)
                            intent.putExtra("dynamicId", model.id)
                            ActivityUtils.startActivity(intent)
                        }
                    }
                }
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    /**
     * Starts the first load only when there is a keyword. With a blank keyword nothing loads until
     * updateSearchKeyword supplies one.
     */
    override fun lazyLoadData() {
        if (searchKeyword.isNotBlank()) {
            binding.mPageRefreshLayout.showLoading()
        }
    }

    /**
     * Repeating the current keyword is ignored unless forceRefresh is true. That makes it possible
     * to run the same search again, for example after the user resubmits it.
     */
    fun updateSearchKeyword(keyword: String, forceRefresh: Boolean = false) {
        if (!forceRefresh && searchKeyword == keyword) return
        searchKeyword = keyword
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        if (searchKeyword.isBlank()) {
            // Nothing to search for: show the empty state with no further pages
            binding.mPageRefreshLayout.addData(emptyList<Any>(), isEmpty = { true }, hasMore = { false })
            return
        }
        // Cancelling first keeps results from an earlier keyword from arriving after a newer
        // search has started.
        scope?.cancel()
        // The scope is tied to the page layout, so it belongs to the refresh that showLoading
        // started.
        scope = binding.mPageRefreshLayout.scope {
            with(AggregationSearchLoader(this@SearchResultFragment)) { load() }
        }
    }

    private fun markMatchFollowed(
        model: SearchUser,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder
    ) {
        model.follow = 1
        // modelPosition is the row's index in the model list. Only that row is redrawn, and the
        // follow button hides.
        adapter.notifyItemChanged(holder.modelPosition)
    }

    private fun markUserFollowed(
        model: UserStats,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder
    ) {
        model.follow = 1
        adapter.notifyItemChanged(holder.modelPosition)
    }

    private fun updatePraise(
        model: DynamicModel,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        praise: Int
    ) {
        model.praise = praise
        // Assumes the server returned the new state. For example, praise 1 raises a count of 4 to
        // 5, and any other value lowers it to 3.
        if (praise == 1) {
            model.praiseCount++
        } else {
            model.praiseCount--
        }
        // Keeps the shown count from going below zero. For example, unliking a post that shows 0
        // would give -1, which is clamped to 0.
        if (model.praiseCount < 0) {
            model.praiseCount = 0
        }
        adapter.notifyItemChanged(holder.modelPosition)
    }

    private fun openUser(userId: String?) {
        // A null or blank id is ignored, so rows without a user id open nothing.
        if (userId.isNullOrBlank()) return
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    private fun follow(userId: String, callback: () -> Unit) {
        // The loading dialog covers the request. If await throws, the code stops before callback,
        // so the row is not marked followed.
        scopeDialog {
            Post<String>("/user/follow") { param("followed_user_id", userId) }.await()
            callback()
        }
    }

    private fun operate(targetId: String, status: Int, callback: ((Int) -> Unit)? = null) {
        // Status 1 means the item is already praised, so the request removes the like ("del"). Any
        // other value adds it ("add").
        val op = if (status == 1) {
            "del"
        } else {
            "add"
        }
        scopeDialog {
            // The action name, the target id and the callback go to postHandAction. The callback
            // may be null.
            postHandAction(callback, op, targetId)
        }
    }
}
