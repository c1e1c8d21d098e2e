/*
 * Shows one period of the CP ranking as a refreshable list of pairs. onCreateView inflates the
 * binding; initView reads the period, registers a layout for the heading pair, one for later pairs
 * and one for String placeholders, and hooks refresh to loadData. lazyLoadData only shows the
 * loading state, and loadData fetches the whole ranking in one request and appends four
 * placeholder rows.
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.UnifiedSVGAImageView
import app.ui.binding.CollectRankItemBinding
import app.ui.binding.CollectWeldeLinBinding
import app.ui.binding.ItemCollectCpTopRankBinding
import app.weldelin.WeldeLinModel
import ranking.RankModel

/**
 * CP ranking list for one period; the first pair heads the list, the period comes from the "type"
 * argument.
 */
class WeldeLinFragment : BaseLazyFragment() {
    lateinit var binding: CollectWeldeLinBinding

    /**
     * Overwritten from the arguments in initView; loadData reads it to pick the request
     * parameters.
     */
    private var type: String = "DAY"

    override fun initView() {
        // The getString default covers a missing key, and the elvis covers absent arguments, so
        // both end as DAY.
        type = arguments?.getString("type", "DAY") ?: "DAY"
        binding.mRecyclerView.setup {
            // Position 0 gets the heading layout, so only the first pair of the list shows as the
            // top pair; every later pair uses the plain row.
            addType<WeldeLinModel> { if (it == 0) R.layout.item_collect_cp_top_rank else R.layout.item_collect_cp_rank }
            addType<String>(R.layout.item_collect_rank_empty)
            onBind {
                if (itemViewType == R.layout.item_collect_cp_top_rank) {
                    val model = getModel<WeldeLinModel>()
                    getBinding<ItemCollectCpTopRankBinding>().apply {
                        mStartAvatar.setUserAvatar(model.self?.headimgurl, model.self?.sex)
                        mStartNickname.text = model.self?.nickname
                        mStartCountry.setIcon(model.self?.country?.icon)
                        mStartUserCode.text = model.self?.userCode
                        mEndAvatar.setUserAvatar(model.target?.headimgurl, model.target?.sex)
                        mEndNickname.text = model.target?.nickname
                        mEndCountry.setIcon(model.target?.country?.icon)
                        mEndUserCode.text = model.target?.userCode
                        // A null or unparsable exp shows as 0; otherwise up to two fraction digits
                        // are cut, not rounded, e.g. 1234.567 becomes 1,234.56.
                        mExp.text = model.exp.formatAsAmountWithSeparator()
                        mStartAvatarFrame.enableAutoRestart()
                        mStartAvatarFrame.show("svga/rank_cp_frame_1.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                        mEndAvatarFrame.enableAutoRestart()
                        mEndAvatarFrame.show("svga/rank_cp_frame_1.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                    }
                } else if (itemViewType == R.layout.item_collect_cp_rank) {
                    val model = getModel<WeldeLinModel>()
                    getBinding<CollectRankItemBinding>().apply {
                        mSort.text = model.sort
                        mStartAvatar.setUserAvatar(model.self?.headimgurl, model.self?.sex)
                        mStartNickname.text = model.self?.nickname
                        mStartCountry.setIcon(model.self?.country?.icon)
                        mEndAvatar.setUserAvatar(model.target?.headimgurl, model.target?.sex)
                        mEndNickname.text = model.target?.nickname
                        mEndCountry.setIcon(model.target?.country?.icon)
                        mExp.text = model.exp.formatAsAmountWithSeparator()
                    }
                }
            }
            // getModel runs at click time and reads the pair bound to the clicked row; openUser
            // ignores a missing user.
            onClick(R.id.mStartAvatar) { openUser(getModel<WeldeLinModel>().self) }
            onClick(R.id.mEndAvatar) { openUser(getModel<WeldeLinModel>().target) }
        }
        // The whole ranking arrives in one request, so there is no paging.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh { loadData() }
    }

    override fun lazyLoadData() {
        // Only shows the loading state; the list is filled by loadData through the refresh
        // callback set in initView.
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * Each period maps to a type number and a tm value, e.g. WEEK sends type 2 with tm c, while
     * YESTERDAY and DAY both send type 1 and differ only in tm.
     */
    private fun loadData() {
        // The same periods as the wealth and charm lists; an unknown type is treated as DAY.
        val period = listOf(
            Triple("YESTERDAY", 1, "last"),
            Triple("DAY", 1, "c"),
            Triple("WEEK", 2, "c"),
            Triple("MONTH", 3, "c")
        ).find { it.first == type } ?: Triple("DAY", 1, "c")
        binding.mPageRefreshLayout.scope {
            // class 3 is the CP ranking, after charm (1) and wealth (2).
            val list = requestRankList("/room_rank/ranking") {
                param("class", 3)
                param("type", period.second)
                param("tm", period.third)
            }
            // Copied into a list of Any so the String placeholders can sit beside the ranking
            // entries.
            val rows = ArrayList<Any>(list)
            // trailing placeholder rows, as on the other rank lists
            repeat(4) { rows.add("") }
            // The empty check reads the fetched list, not rows, so a ranking with no entries
            // counts as empty even with its four placeholders.
            binding.mPageRefreshLayout.addData(rows, isEmpty = { list.isEmpty() }, hasMore = { false })
        }
    }

    private fun openUser(user: RankModel.User?) {
        // A null user, a null id or a blank id opens nothing.
        val id = user?.userId?.takeIf { it.isNotBlank() } ?: return
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", id)
        ActivityUtils.startActivity(intent)
    }

    /**
     * binding is only set here; reading the lateinit property before this throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CollectWeldeLinBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun getInstance(type: String) = WeldeLinFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }
}
