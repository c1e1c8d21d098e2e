/*
 * Lazily loaded fragment listing users who match a search keyword, with open and follow actions on
 * each row. The keyword comes from the arguments or from updateSearchKeyword, which call
 * showLoading on the refresh layout. Refreshes through onRefresh run loadData, which cancels any
 * earlier search scope before starting SearchLoadCoroutine.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.GlobalSearchUserFragmentBinding
import app.ui.binding.ItemCollectSearchUserBinding
import app.chat.model2.UserStats

class SearchUserFragment : BaseLazyFragment() {
    internal lateinit var binding: GlobalSearchUserFragmentBinding

    /**
     * Holds the running search so a newer search can cancel it and older results never land after
     * newer ones.
     */
    var scope: AndroidScope? = null

    /**
     * A blank keyword never sends a request; loadData shows the empty state instead.
     */
    internal var searchKeyword: String = ""

    override fun initView() {
        binding.mRecyclerView.setup {
            addType<UserStats>(R.layout.item_collect_search_user)
            onBind {
                val order = getModel<UserStats>()
                val mCollectSearchUserItemBinding = getBinding<ItemCollectSearchUserBinding>()

                mCollectSearchUserItemBinding.mAvatar.setUserAvatar(order.headimgurl, order.sex)
                mCollectSearchUserItemBinding.mBaseUserInfoView.setUserInfo(
                    order.nickname,
                    order.vipImg.back,
                    order.country?.icon
                )
                mCollectSearchUserItemBinding.mFansCount.text =
                    StringUtils.getString(
                        R.string.collect_search_fans_count,
                        formatAsAmountWithSeparator(order.fansCount)
                    )
                // The follow button is hidden for the user's own row and for users already
                // followed (either flag equal to 1).
                mCollectSearchUserItemBinding.mFollow.visibility =
                    if (order.self == 1 || order.follow == 1) View.GONE else View.VISIBLE

            }

            R.id.mLayout.onClick {
                openUser(getModel<UserStats>().userId)
            }
            R.id.mFollow.onClick {
                val data = getModel<UserStats>()
                // Rows with a blank user ID cannot be followed, so the tap does nothing.
                val userId = data.userId.takeIf { it.isNotBlank() }
                if (userId != null) {
                    // The callback sets follow to 1 and redraws only this row, so rebinding hides
                    // the button.
                    follow(userId) {
                        data.follow = 1
                        // 通知适配器刷新数据
                        notifyItemChanged(modelPosition)
                    }
                }
            }
        }

        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    private fun loadData() {
        if (searchKeyword.isBlank()) {
            // Empty state with no more pages, and no request is sent.
            binding.mPageRefreshLayout.addData(emptyList(), isEmpty = { true }, hasMore = { false })
            return
        }
        // Cancelling first stops a slower earlier search from overwriting the new results.
        scope?.cancel()
        scope = binding.mPageRefreshLayout.scope {
            SearchLoadCoroutine(this@SearchUserFragment)
        }

    }

    /**
     * 更新搜索关键词
     * @param keyword 新的搜索关键词
     * @param forceRefresh 是否强制刷新
     */
    fun updateSearchKeyword(keyword: String, forceRefresh: Boolean = false) {
        // Setting the same keyword again does nothing unless forceRefresh is true.
        if (forceRefresh || searchKeyword != keyword) {
            searchKeyword = keyword
            binding.mPageRefreshLayout.showLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the keyword blank, so the first load shows nothing.
        searchKeyword = arguments?.getString("keyword") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GlobalSearchUserFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyLoadData() {
        // The loading state is only shown when there is a keyword to search for.
        if (searchKeyword.isNotBlank()) {
            binding.mPageRefreshLayout.showLoading()
        }
    }

    private fun openUser(userId: String?) {
        // Null or blank IDs return early, so no details screen opens.
        if (userId?.takeIf { it.isNotBlank() } == null) {
            return
        }
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    private fun follow(userId: String, block: () -> Unit) {
        scopeDialog {
            block.invoke()
        }
    }

    /**
     * Construction goes through SearchFragmentFactory, which receives the keyword.
     */
    companion object { fun newInstance(keyword: String) = SearchFragmentFactory.newInstance(keyword) }
}
