/*
 * Shows the user's redeem code summary and a paged list of users who received gift packs,
 * filterable by time range and keyword. The header is driven by observing vm.kol, while the list
 * is driven by the PageRefreshLayout. Its refresh callback runs KolBagLoader with the current page
 * index and this activity. The filter, search and refresh controls only update keyword or
 * selectedIndex and call showLoading, which starts a refresh with the new state.
 */
package com.calmedor.live.modules.user.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemRedeemCodeBinding
import app.ui.binding.RedeemCodeManageBinding
import com.calmedor.live.modules.user.popup.RedeemCodeFilterPopup
import app.event3.HelpEvent
import app.event3.ToastEvent
import app.model.KolBagUserModel
import app.model.MyKolBagModel
import com.drake.spannable.addSpan
import app.user.KolViewModel

class ManageRedeemCodeActivity : PiuActivity() {

    /**
     * Holds kol, the summary model observed in initView and read by both copy actions.
     */
    internal val vm: KolViewModel by viewModels()

    /**
     * Latest submitted search text, replaced on each submit from mSearchLayout.
     */
    internal var keyword = ""

    // 0:今日 1:昨天 2:本周 3:上周 4:本月 5:上月
    internal var selectedIndex = 0
    /**
     * Six values, one for each position of filterNames.
     */
    internal val types = listOf(1, 2, 3, 4, 5, 6)
    /**
     * Labels indexed directly by the popup's returned index, so that index must stay within 0 to
     * 5.
     */
    private var filterNames: List<String> = listOf(
        StringUtils.getString(R.string.today),
        StringUtils.getString(R.string.yesterday),
        StringUtils.getString(R.string.this_week),
        StringUtils.getString(R.string.last_week),
        StringUtils.getString(R.string.this_month),
        StringUtils.getString(R.string.last_month)
    )

    /**
     * Assigned in onCreate before initView runs, since every handler below reads it.
     */
    lateinit var binding: RedeemCodeManageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedeemCodeManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Runs after initView so that the onRefresh handler is registered before showLoading
        // starts the first load.
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        val appHeader = binding
        appHeader.mBack.setDebouncedOnClickListener { finishActivity() }
        appHeader.mHelp.setDebouncedOnClickListener { sendKolRuleEvent() }
        appHeader.mCode.setDebouncedOnClickListener { copyRedeemCodeToClipboard() }
        appHeader.mCopy.setDebouncedOnClickListener { copyRedeemCodeByButton() }
        appHeader.mRefresh.setDebouncedOnClickListener { showPageLoading() }
        appHeader.mFilter.setDebouncedOnClickListener { openTimeFilterDialog() }
        // A submitted keyword replaces the old one and reloads the list.
        appHeader.mSearchLayout.callback = {
            onKeywordSubmitted(appHeader, it)
        }

        // Each KolBagUserModel row uses item_redeem_code, and a tap on its avatar opens that
        // user's details.
        appHeader.mRecyclerView.setup {
            addType<KolBagUserModel>(R.layout.item_redeem_code)
            onBind { bindRedeemCodeItem(this) }
            onClick(R.id.mAvatar) { openUserDetails(this) }

        }

        appHeader.mPageRefreshLayout.onRefresh { onRefreshData(this) }

        // The header refreshes whenever vm.kol changes, independently of list paging.
        vm.kol.observe(this) { showRedeemCodeSummary(it) }
    }

    private fun finishActivity() {
        finish()
    }

    private fun sendKolRuleEvent() {
        sendEvent(HelpEvent("kol_rule"))
    }

    private fun copyRedeemCodeToClipboard() {
        // The success toast is sent whether or not kol has loaded yet.
        ClipboardUtils.copyText(vm.kol.value?.code)
        sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
    }

    private fun copyRedeemCodeByButton() {
        // Same behavior as copyRedeemCodeToClipboard, bound to the separate copy button.
        ClipboardUtils.copyText(vm.kol.value?.code)
        sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
    }

    private fun showPageLoading() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun openTimeFilterDialog() {
        // The popup opens with the current selection highlighted, anchored under the filter
        // button.
        RedeemCodeFilterPopup(this, selectedIndex) { index ->
            onTimeFilterSelected(index)
        }.showPopupWindow(binding.mFilter)
    }

    private fun onTimeFilterSelected(index: Int) {
        // Updates the label and index, then reloads the list so the new range takes effect.
        binding.mFilterText.text = filterNames[index]
        selectedIndex = index
        binding.mPageRefreshLayout.showLoading()
    }

    private fun onKeywordSubmitted(binding: RedeemCodeManageBinding, s: String) {
        // The binding parameter is the same object as the field, passed in from initView.
        keyword = s
        binding.mPageRefreshLayout.showLoading()
    }

    private fun showRedeemCodeSummary(ffig: MyKolBagModel) {
        val headerBinding = binding
        headerBinding.mCode.text = ffig.code
        // Builds the text from the label, a space, and then the stock value.
        headerBinding.mCount.text =
            StringUtils.getString(R.string.remaining_gift_packs).addSpan(" ").addSpan(ffig.stock)

        headerBinding.mReceivedCount.text =
            ffig.userCount.formatAsAmountWithSeparator()

        // The diamond icon is sized at 14dp with 4dp side margins, then appended after the
        // formatted amount as an image span over the text "image".
        val dia = CenterImageSpan(this, R.mipmap.ic_icon_diamond).setDrawableSizeDp(14).setMarginHorizontalDp(4)
        headerBinding.mDiamondCount.text = ffig.rechargeDiamond.formatAsAmountWithSeparator().addSpan("image", dia)
    }

    private fun loadData() {
        // The index is read before launching so the loader gets the page being requested. Running
        // in the layout's scope lets the layout end its refresh state when the coroutine finishes
        // or fails.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope { KolBagLoader(index, this@ManageRedeemCodeActivity).invoke(this) }
    }

    private fun onRefreshData(layout: PageRefreshLayout) {
        loadData()
    }

    private fun bindRedeemCodeItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<KolBagUserModel>()
        val binding = holder.getBinding<ItemRedeemCodeBinding>()
        binding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
        binding.mNickname.text = model.nickname
        // country may be null, in which case a null icon is passed.
        binding.mCountry.setIcon(model.country?.icon)
        binding.mDesc.text = StringUtils.getString(R.string.receiving_time).addSpan(":").addSpan(model.receiveTime)
        // Uses a 12dp icon with 2dp margins, smaller than the header's 14dp icon.
        binding.mDiamond.text = model.rechargeDiamond.formatAsAmountWithSeparator().addSpan("image", CenterImageSpan(holder.context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(12).setMarginHorizontalDp(2))
    }

    private fun openUserDetails(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<KolBagUserModel>()
        val intent = Intent(holder.context, UserDetailsActivity::class.java)
        // The row's userId goes under the key "userId".
        intent.putExtra("userId", model.userId)
        ActivityUtils.startActivity(intent)
    }


}
