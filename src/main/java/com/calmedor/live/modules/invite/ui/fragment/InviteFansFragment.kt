/*
 * Shows a paged list of invited fans that can be filtered by activation status and by keyword. The
 * tab buttons and the search box only change shared state (isActive, keyword) and call
 * showLoading, which restarts the refresh. onRefresh then fetches the fan counts on the first page
 * and always fetches the list. loadData reads position, isActive and keyword at request time, so
 * the request uses the latest values. The first load happens through lazyLoadData, once the
 * fragment becomes visible.
 */
package com.calmedor.live.modules.invite.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.InviteFansBinding
import app.ui.binding.InviteFansItemBinding
import agent.rebate.MemberRecord
import com.drake.spannable.addSpan

class InviteFansFragment : BaseLazyFragment() {
    companion object {}

    /**
     * 绑定
     */
    lateinit var binding: InviteFansBinding

    /**
     * 类型
     */
    internal var position = 0

    /**
     * -1：全部 1：已激活 2：未激活
     */
    private var isActive = -1

    /**
     * 关键字
     */
    private var keyword: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InviteFansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Must be 0 or 1, because loadData indexes a two-element list with it: 0 sends get_type 1
        // and 1 sends get_type 2.
        position = arguments?.getInt("position") ?: 0
        binding.mTotal.setDebouncedOnClickListener { selectedTab(-1) }
        binding.mActivated.setDebouncedOnClickListener { selectedTab(1) }
        binding.mUnActivated.setDebouncedOnClickListener { selectedTab(2) }
        // A search keeps the current tab, stores the text and reloads from page one.
        binding.mCommonSearch.callback = { text: String ->
            keyword = text
            binding.mPageRefreshLayout.showLoading()
        }
        binding.mRecyclerView.setup {
            addType<MemberRecord>(R.layout.item_invite_fans)
            onBind {
                val model = getModel<MemberRecord>()
                val itemBinding = getBinding<InviteFansItemBinding>()
                itemBinding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                itemBinding.mNickname.text = model.user?.nickname ?: ""
                itemBinding.mCountry.setIcon(model.user?.country?.icon)
                itemBinding.mLevelLayout.loadImage(model.levelImage)
                itemBinding.mTime.text = StringUtils.getString(R.string.registration_time, model.createdAt)
                // Only status 1 counts as activated; any other value, null included, shows the
                // un-activated text.
                itemBinding.mStatus.isSelected = model.status == 1
                itemBinding.mStatus.setText(
                    if (model.status == 1) R.string.filter_activated else R.string.filter_un_activated
                )
            }
            onClick(R.id.mAvatar) {
                val data = getModel<MemberRecord>()
                // The details screen opens only when the user and its userId are both present;
                // otherwise the tap does nothing.
                if (data.user != null && data.user?.userId != null) {
                    val intent = Intent(context, UserDetailsActivity::class.java)
                    intent.putExtra("userId", data.user?.userId)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            // Index 1 is the first page, so the counts reload on a refresh but not on load-more.
            if (index == 1) loadInfo()
            loadData()
        }
    }

    override fun lazyLoadData() {
        // Reuses the current filter; isActive starts at -1, so the first load shows all fans.
        selectedTab(isActive)
    }

    /**
     * 获取格式化文本
     */
    internal fun getFormattedText(resourceId: Int, count: Int, formattedCount: String): CharSequence {
        // For example, count 3 with formattedCount "3" gives the template followed by a span " 3";
        // a count of zero or less returns the bare template.
        return if (count > 0) {
            val template = StringUtils.getString(resourceId)
            val suffix = " $formattedCount"
            template.addSpan(suffix)
        } else {
            StringUtils.getString(resourceId)!!
        }
    }

    /**
     * 加载列表数据
     */
    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            // The page number is read before the request, so the results are added as that page.
            val index = binding.mPageRefreshLayout.index
            val list = Post<List<MemberRecord>?>("/invite/fansList") {
                param("get_type", listOf(1, 2)[position])
                param("is_active", isActive)
                // A null or blank keyword is not sent, so the list is not filtered by keyword.
                if (!keyword.isNullOrBlank()) param("keyword", keyword)
                param("page", index)
            }.await()

            // A null response is treated as an empty page, and more pages are expected only while
            // a page is non-empty.
            val safeList = list ?: emptyList()
            binding.mPageRefreshLayout.addData(safeList, isEmpty = { safeList.isEmpty() }) {
                safeList.isNotEmpty()
            }
        }
    }

    private fun loadInfo() {
        scopeNetLife {
            // Runs inside a network scope tied to the fragment's lifecycle.
            FansCountLoader(this@InviteFansFragment)
        }
    }

    /**
     * 选项卡
     */
    private fun selectedTab(type: Int) {
        // All three tabs are cleared first; a type other than -1, 1 or 2 leaves none selected but
        // is still sent as is_active.
        isActive = type
        binding.mTotal.isSelected = false
        binding.mActivated.isSelected = false
        binding.mUnActivated.isSelected = false
        when (isActive) {
            -1 -> {
                binding.mTotal.isSelected = true
            }

            1 -> {
                binding.mActivated.isSelected = true
            }

            2 -> {
                binding.mUnActivated.isSelected = true
            }
        }
        binding.mPageRefreshLayout.showLoading()
    }

}
