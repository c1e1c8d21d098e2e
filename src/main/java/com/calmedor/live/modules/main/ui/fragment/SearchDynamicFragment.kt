/*
 * Shows search results for dynamic posts in a two-column grid, with the keyword read from the
 * arguments set by newInstance or replaced through updateSearchKeyword. Both lazyLoadData and
 * updateSearchKeyword call showLoading on the page layout, and that layout's onRefresh handler
 * runs loadData. loadData cancels the previous request scope and starts SearchResultLoader in a
 * new one. A praise tap sends an add or del action, then changes the row's model in place and
 * redraws the row. binding is set in onCreateView, so initView and every loading path need that
 * call to have run first.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.FragmentSearchDynamicBinding
import app.ui.binding.ItemDynamicBinding
import app.comment.DynamicModel

class SearchDynamicFragment : BaseLazyFragment() {

    companion object {
        private const val ARG_KEYWORD = "keyword"

        fun newInstance(keyword: String): SearchDynamicFragment {
            return SearchDynamicFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEYWORD, keyword)
                }
            }
        }
    }

    /**
     * A blank keyword makes loadData post an empty page instead of making a request.
     */
    internal var searchKeyword: String = ""
    /**
     * Holds the running search request so that a newer search can cancel it.
     */
    var scope: NetCoroutineScope? = null
    internal lateinit var binding: FragmentSearchDynamicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the keyword as "", which counts as blank.
        searchKeyword = arguments?.getString(ARG_KEYWORD).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.mRecyclerView.setup {
            addType<DynamicModel>(R.layout.item_dynamic)
            onBind {
                val model = getModel<DynamicModel>()
                val itemBinding = getBinding<ItemDynamicBinding>()
                itemBinding.mImage.loadImage(model.cover)
                itemBinding.mTitle.text = model.title
                val user = model.user
                itemBinding.mAvatar.setUserAvatar(user?.headimgurl, user?.sex)
                itemBinding.mNickname.text = user?.nickname.orEmpty()
                itemBinding.mIcon.setImageResource(
                    if (model.praise == 1) R.drawable.ic_icon_praise_fill else R.drawable.ic_icon_praise
                )
                itemBinding.mPraiseCount.text = formatAsAmountWithSeparator(model.praiseCount)
                // The review badge shows only when reviewStatus is exactly 1.
                itemBinding.mReviewStatus.isVisible = model.reviewStatus == 1
                // A blank videoId marks an image post, and the click handler uses the same test.
                itemBinding.mPlayIcon.isGone = model.videoId.isBlank()
            }
            onClick(R.id.mLayout) {
                val model = getModel<DynamicModel>()
                // Video posts get only the model, while image posts also get the id under
                // "dynamicId".
                if (model.videoId.isNotBlank()) {
                    ActivityUtils.startActivity(Intent(context, DynamicVideoActivity::class.java).apply {
                        putExtra("data", model)
                    })
                } else {
                    ActivityUtils.startActivity(Intent(context, DynamicImageActivity::class.java).apply {
                        putExtra("data", model)
                        putExtra("dynamicId", model.id)
                    })
                }
            }
            onClick(R.id.mPraise) {
                val model = getModel<DynamicModel>()
                // The callback receives the new praise status and applies it to this model and
                // row.
                operate(model.id, model.praise) {
                    model.updatePraise(this@setup, this@onClick, it)
                }
            }
            onClick(R.id.mAvatar) {
                val model = getModel<DynamicModel>()
                // A null user or userId opens nothing, and openUser also skips blank ids.
                model.user?.userId?.openUser()
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    override fun lazyLoadData() {
        // With a blank keyword nothing loads until updateSearchKeyword supplies one.
        if (searchKeyword.isNotBlank()) {
            binding.mPageRefreshLayout.showLoading()
        }
    }

    fun updateSearchKeyword(keyword: String, forceRefresh: Boolean = false) {
        // The same keyword is ignored unless forceRefresh is set, so a repeated search does not
        // reload the list.
        if (forceRefresh || searchKeyword != keyword) {
            searchKeyword = keyword
            binding.mPageRefreshLayout.showLoading()
        }
    }

    private fun loadData() {
        if (searchKeyword.isBlank()) {
            // Posts an empty list marked as empty, and the trailing false reports that there are
            // no more pages, so the empty state shows.
            binding.mPageRefreshLayout.addData(emptyList(), isEmpty = { true }) {
                false
            }
        } else {
            // Without this cancel, a slower earlier search could finish later and overwrite the
            // results for the newer keyword.
            scope?.cancel()
            scope = binding.mPageRefreshLayout.scope {
                SearchResultLoader(this@SearchDynamicFragment).load(this)
            }
        }
    }

    private fun DynamicModel.updatePraise(
        bindingAdapter: BindingAdapter,
        bindingHolder: BindingAdapter.BindingViewHolder,
        status: Int
    ) {
        praise = status
        // For example, status 1 with a count of 5 gives 6, and status 0 with a count of 0 gives
        // -1, which the next check clamps back to 0.
        if (status == 1) {
            praiseCount += 1
        } else {
            praiseCount -= 1
        }
        if (praiseCount < 0) {
            praiseCount = 0
        }
        // Redrawing the row reruns onBind, which shows the new icon and the new count.
        bindingAdapter.notifyItemChanged(bindingHolder.modelPosition)
    }

    private fun String.openUser() {
        if (isNotBlank()) {
            ActivityUtils.startActivity(Intent(context, UserDetailsActivity::class.java).apply {
                putExtra("userId", this@openUser)
            })
        }
    }

    private fun operate(
        targetId: String,
        status: Int,
        callback: ((Int) -> Unit)? = null
    ) {
        // A post that is already praised (status 1) sends "del", and any other status sends "add",
        // so each tap toggles the praise.
        val action = if (status == 1) "del" else "add"
        scopeDialog {
            postHandAction(callback, action, targetId)
        }
    }
}
