/*
 * Shows one tab of a paged list of dynamics, chosen by the "position" argument and optionally
 * filtered by a search keyword. initView wires up the search box, row binding, click handlers,
 * refresh callback and update events. Calling showLoading on the refresh layout, from lazyLoadData
 * or from a search, runs loadData. loadData posts the page index, list type and keyword, then adds
 * the results. Praise taps go through operate, which changes the model in place and rebinds that
 * row.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.DynamicManageFragmentBinding
import app.ui.binding.ItemDynamicBinding
import app.comment.DynamicModel
import event.DynamicUpdateEvent

class DynamicListFragment : BaseLazyFragment() {


    /**
     * Set by the search box. When it is null or empty, no keyword parameter is sent.
     */
    internal var keyword: String? = null
    /**
     * Zero-based tab index. It is sent as dynamicListType plus one, so tab 0 requests type 1.
     */
    internal var position: Int = 0

    lateinit var binding: DynamicManageFragmentBinding


    override fun initView() {
        position = arguments?.getInt("position") ?: 0
        // Each search stores the text first and then shows loading, so the reload that follows
        // uses the new keyword.
        binding.mCommonSearch.callback = {
            keyword = it
            binding.mPageRefreshLayout.showLoading()
        }
        // With a zero change duration, the notifyItemChanged after a praise redraws the row
        // without a cross-fade.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup {
            addType<DynamicModel>(R.layout.item_dynamic)

            onBind {
                val data = getModel<DynamicModel>()
                getBinding<ItemDynamicBinding>().apply {
                    mImage.loadImage(data.cover)
                    mTitle.text = data.title

                    mAvatar.setUserAvatar(data.user?.headimgurl, data.user?.sex)
                    mNickname.text = data.user?.nickname ?: ""
                    // Only the value 1 counts as praised. Any other value shows the outline icon.
                    mIcon.setImageResource(if (data.praise == 1) R.drawable.ic_icon_praise_fill else R.drawable.ic_icon_praise)
                    mPraiseCount.text = data.praiseCount.formatAsAmountWithSeparator()
                    mReviewStatus.visibility = if (data.reviewStatus == 1) View.VISIBLE else View.GONE
                    // A blank videoId marks an image dynamic. The same test at the click handler
                    // picks which activity opens.
                    mPlayIcon.visibility = if (data.videoId.isBlank()) View.GONE else View.VISIBLE
                }
            }
            onClick(R.id.mLayout) {
                val data = getModel<DynamicModel>()
                if (data.videoId.isNotBlank()) {
                    val intent = Intent(context, DynamicVideoActivity::class.java)
                    intent.putExtra("data", data)
                    ActivityUtils.startActivity(intent)
                } else {
                    // Image dynamics receive the id as a separate extra in addition to the whole
                    // model.
                    val intent = Intent(context, DynamicImageActivity::class.java)
                    intent.putExtra("data", data)
                    intent.putExtra("dynamicId", data.id)
                    ActivityUtils.startActivity(intent)
                }
            }
            onClick(R.id.mPraise) {
                val data = getModel<DynamicModel>()
                // The callback gets the new status. The count moves by one and is clamped at zero,
                // so unpraising with a count of 0 gives -1, which becomes 0.
                operate(targetId = data.id, status = data.praise) { status ->
                    data.praise = status
                    if (status == 1) {
                        data.praiseCount = data.praiseCount + 1
                    } else {
                        data.praiseCount = data.praiseCount - 1
                    }
                    if (data.praiseCount < 0) {
                        data.praiseCount = 0
                    }
                    // Only this row is rebound, using the current model's position.
                    notifyItemChanged(modelPosition)
                }
            }
            onClick(R.id.mAvatar) {
                val data = getModel<DynamicModel>()
                val intent = Intent(context, UserDetailsActivity::class.java)
                // When the model has no user, the userId extra is null.
                intent.putExtra("userId", data.user?.userId)
                ActivityUtils.startActivity(intent)
            }
        }
        binding.mPageRefreshLayout.onRefresh { loadData() }
        // Update events from elsewhere are passed to DynamicListUpdater along with this fragment.
        receiveEvent<DynamicUpdateEvent> { DynamicListUpdater(this@DynamicListFragment).update(it) }
    }

    private fun loadData() {
        // The index is read from the refresh layout, so each refresh or load-more requests the
        // page that the layout is currently on.
        val index = binding.mPageRefreshLayout.index
        // The request is scoped to the refresh layout, which ties its lifetime and loading state
        // to that layout.
        binding.mPageRefreshLayout.scope {
            val data = Post<List<DynamicModel>>("/interaction/dynamic/getDynamicListByKeyWord") {
                param("page", index)
                param("dynamicListType", position + 1)
                if (!keyword.isNullOrEmpty()) {
                    param("keyword", keyword)
                }
            }.await()
            // addData replaces the list on the first page and appends on later pages.
            binding.mPageRefreshLayout.addData(data)
        }
    }

    /**
     * Called for the first lazy load. It triggers the refresh callback, which fetches the first
     * page.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DynamicManageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Praises or un-praises a dynamic: a current status of 1 removes the praise, anything else adds it.
     * The callback receives the new praise status.
     */
    private fun operate(targetId: String, status: Int, block: ((Int) -> Unit)? = null) {
        // The action depends on the current status: 1 removes the praise, and any other value adds
        // it.
        val type = if (status == 1) "del" else "add"
        scopeDialog {
            Post<String>("/interaction/dynamic/$type/$targetId").await()
            // This runs only after the post completes without throwing. The new status is 1 after
            // "add" and 0 after "del".
            block?.invoke(if (type == "add") 1 else 0)
        }
    }

    companion object
}
