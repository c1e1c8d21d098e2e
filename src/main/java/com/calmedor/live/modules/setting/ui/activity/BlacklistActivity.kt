/*
 * Lists blacklisted users page by page and lets each one be removed. onCreate runs initView before
 * initData, so the item binding and the refresh handler are registered before initData shows the
 * loading state. Each refresh or load-more calls loadData, which posts the current page index and
 * adds the result to the refresh layout. A remove tap posts the user id and drops the row only
 * after the request returns.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.os.Bundle
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ActivityBlacklistBinding
import app.ui.binding.ItemBlacklistBinding
import app.account.model.BlacklistModel

internal class BlacklistActivity : PiuActivity() {
    lateinit var binding: ActivityBlacklistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlacklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mRecyclerView.setup {
            addType<BlacklistModel>(R.layout.item_blacklist)
            onBind {
                val binding = getBinding<ItemBlacklistBinding>()
                val item = getModel<BlacklistModel>()
                binding.mAvatar.setUserAvatar(item.user?.headimgurl, item.user?.sex)
                binding.mNickname.text = item.user?.nickname.orEmpty()
                binding.mLevel.setIcon(item.user?.vipImg)
                binding.mCountry.setIcon(item.user?.country?.icon)
            }
            onClick(R.id.mRemove) {
                // A null or blank user id makes remove return without a request, so the row stays.
                remove(getModel<BlacklistModel>().user?.userId) {
                    // The row leaves the backing list before the adapter is told, so the adapter's
                    // item count matches the data.
                    mutable.removeAt(modelPosition)
                    bindingAdapter?.notifyItemRemoved(modelPosition)
                }
            }
        }
        binding.mPageRefreshLayout.onRefresh { loadData() }
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun loadData() {
        // The index is read before the request so that the response can be checked against it
        // afterwards.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            val blacklist = Post<List<BlacklistModel>>(
                "/api/im/friendsvc/pull_blacklist?pgno=${index}&pgsize=20",
                null
            ).await()
            // If a refresh reset the index while this page was loading, the response is dropped.
            // For example, page 3 comes back after the index went to 1.
            if (binding.mPageRefreshLayout.index != index) {
                return@scope
            }
            // An empty page stops further loading. A short page that is not empty still allows one
            // more request.
            binding.mPageRefreshLayout.addData(blacklist) { blacklist.isNotEmpty() }
        }
    }

    private fun remove(userId: String?, callback: (() -> Unit)? = null) {
        if (userId.isNullOrBlank()) {
            return
        }
        // The callback runs only after await has returned, so the row is not removed when the post
        // fails.
        scopeDialog {
            Post<String>("/api/im/friendsvc/remove_blacklist") {
                param("userId", userId)
            }.await()
            callback?.invoke()
        }
    }
}
