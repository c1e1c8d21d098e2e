/*
 * Shows one period's invite ranking as three top-rank headers plus a list, with refresh as the
 * only way data arrives. initView reads the period from the "type" argument, pull-to-refresh calls
 * loadData, and RankDataLoader fills both headers and list through this fragment's binding, frames
 * and type. Tapping an avatar opens that user's details.
 */
package com.calmedor.live.modules.invite.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.InviteRankBinding
import app.ui.binding.InviteRankItemBinding
import agent.rebate.InviteData.RankEntry
import com.drake.spannable.addSpan

class InviteRankFragment : BaseLazyFragment() {

    companion object {

    }

    /**
     * Set in onCreateView and also read by RankDataLoader, so it is only valid once the view
     * exists.
     */
    lateinit var binding: InviteRankBinding

    /**
     * Frame images by rank, index 0 for first place, paired in order with the three header views.
     */
    val frames = listOf(
        S3UrlUtils.getAssetsImageUrl("img_invite_friends_rank_top1.png"),
        S3UrlUtils.getAssetsImageUrl("img_invite_friends_rank_top2.png"),
        S3UrlUtils.getAssetsImageUrl("img_invite_friends_rank_top3.png")
    )

    /**
     * Only "DAY" is treated specially by loadData and RankDataLoader; any other value, including
     * this default, counts as yesterday.
     */
    var type = "YESTERDAY"

    override fun initView() {
        arguments?.let {
            type = it.getString("type", "YESTERDAY")
        }

        binding.mHeaderLayout.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_invite_friends_rank_bg.png"))

        binding.mRecyclerView.setup {
            addType<RankEntry>(R.layout.item_invite_rank)
            onBind { bindRankItem() }

            onClick(R.id.mAvatar) {
                getModel<RankEntry>().user?.userId?.let { openUser(it) }
            }
        }


        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    override fun lazyLoadData() {
        // Only shows the loading state; the fetch is started by the onRefresh handler set in
        // initView.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InviteRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun loadData() {
        // Example: "DAY" sends date_type 3, while "YESTERDAY" or any other type sends 1.
        val dateType = if (type == "DAY") 3 else 1
        binding.mPageRefreshLayout.scope {
            RankDataLoader(this@InviteRankFragment, dateType).load(this)
        }
    }

    private fun openUser(userId: String) {
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    private fun BindingAdapter.BindingViewHolder.bindRankItem() {
        val item = getModel<RankEntry>()
        val binding = getBinding<InviteRankItemBinding>()
        binding.mAvatar.setUserAvatar(item.user?.headimgurl, item.user?.sex)
        binding.mNickname.text = item.user?.nickname ?: ""
        binding.mCount.text = item.inviteCount.formatAsAmountWithSeparator()
        binding.mSort.setSort(item.sort)
        val incomeStr = item.income.formatAsAmountWithSeparator()
        val dr = CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(15)
        // The "image" text is replaced by a 15dp diamond with 3dp side margins, placed before the
        // formatted income.
        binding.mIncome.text = "".addSpan("image", dr.setMarginHorizontalDp(3)).addSpan(incomeStr)
    }
}
