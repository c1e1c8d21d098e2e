/*
 * Shows one kind of wallet record list, chosen by the "type" argument: a row of filter tabs (for
 * DIAMOND and CRYSTAL only) above a paged list that can hold withdrawal orders, transfers, wallet
 * log entries and recharge records, each with its own layout. Showing the loading state on the
 * refresh layout runs its onRefresh handler, which calls loadData and hands the work to
 * WalletLogLoader2 along with this fragment. A tab click stores its key in filter and reloads, and
 * channel events can also change the rows. For WITHDRAWAL only, a one-second ticker counts down
 * pending orders and redraws just the visible status text through a "countdown" payload.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.calmedor.live.dialog.showBottom
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import app.event2.RefreshBillHistoryEvent
import event.ChannelEventPayload
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.wallet.dialog.WithdrawOrderDetailDialog
import app.ui.binding.FragmentBillHistoryBinding
import app.ui.binding.ItemAgentRechargeRecordBinding
import app.ui.binding.ItemBillRecordBinding
import app.ui.binding.ItemBillRecordTabBinding
import app.ui.binding.ItemTransferRecordBinding
import app.ui.binding.ItemWithdrawalRecordBinding
import app.agent.model.OrderDetailsModel
import app.agent.model.TransactionRecord
import app.model3.TransferLogModel
import app.model3.WalletLogModel
import java.util.concurrent.TimeUnit

/**
 * The binding is created in onCreateView, and every other method reads it, so none of them may run
 * before the view exists.
 */
class WalletRecordFragment : BaseLazyFragment() {
    /**
     * Any access before onCreateView assigns this throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBillHistoryBinding

    /**
     * Replaced in initView from the arguments. It picks the tab list and decides whether the
     * countdown ticker runs.
     */
    internal var type = "WITHDRAWAL"
    internal var startTime = ""
    internal var endTime = ""
    /**
     * Holds the key of the selected tab. The "all" tab's key is empty, and the field starts empty
     * too.
     */
    internal var filter = ""

    /**
     * Adapter position of the highlighted tab. It starts at 0, so the first tab ("all") is
     * selected when the list first binds.
     */
    private var selectedIndex = 0

    /**
     * Kept so the ticker can be cancelled before a new one replaces it and when the fragment is
     * destroyed.
     */
    private var interval: Interval? = null

    override fun initView() {
        // A missing argument or bundle falls back to WITHDRAWAL.
        type = arguments?.getString("type") ?: "WITHDRAWAL"
        // Each pair is (filter key, label). Any type other than DIAMOND or CRYSTAL gets an empty
        // list, so no tabs are shown.
        val tabList =
            when (type) {
                "DIAMOND" -> {
                    listOf(
                        "" to StringUtils.getString(R.string.filter_all),
                        "consume" to StringUtils.getString(R.string.diamond_consume),
                        "game" to StringUtils.getString(R.string.diamond_game),
                        "task" to StringUtils.getString(R.string.diamond_task_reward)
                    )
                }
                "CRYSTAL" -> {
                    listOf(
                        "" to StringUtils.getString(R.string.filter_all),
                        "receive_gift" to StringUtils.getString(R.string.crystal_receive_gift),
                        "task_salary" to StringUtils.getString(R.string.crystal_task_salary),
                        "lucky_gift" to StringUtils.getString(R.string.crystal_lucky_gift)
                    )
                }
                else -> {
                    emptyList()
                }
            }

        // A zero change duration stops the tabs cross-fading when their selected state is rebound
        // after a click.
        binding.mTabLayout.itemAnimator?.changeDuration = 0L

        // setupTabList returns the adapter it built, so the models can be set on it directly.
        binding.mTabLayout.setupTabList(binding)
            .setModels(tabList)

        binding.mRecyclerView.itemAnimator?.changeDuration = 0L

        binding.mRecyclerView.setup { setupRecordItems() }

        // Runs for pull-to-refresh and for every showLoading call, so this is the single entry
        // point for reloading.
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
        // A new date range from the history screen reloads the list with that range.
        receiveEvent<RefreshBillHistoryEvent> { loadTimeRange(this, it) }
        receiveEvent<ChannelEventPayload> { OrderUpdateHandler2(this@WalletRecordFragment)(this, it) }
        // Only the WITHDRAWAL type starts the countdown ticker. Other types never decrement
        // countdown.
        if (type == "WITHDRAWAL") {
            // Created here rather than on load, so it keeps ticking across reloads and only stops
            // in onDestroy.
            createInterval()
        }
    }

    // Counts down pending orders once per second and refreshes the visible rows
    private fun createInterval() {
        // Cancelling first stops two tickers from taking two seconds off each order per tick.
        interval?.cancel()
        interval =
            Interval(1L, TimeUnit.SECONDS)
                .subscribe {
                    // Rebuilt each tick from the current adapter data, so rows added by a reload
                    // or by updateOrder are picked up.
                    val orderList = mutableListOf<OrderDetailsModel>()
                    val layoutManager = binding.mRecyclerView.layoutManager
                    val linearLayoutManager = layoutManager as? LinearLayoutManager
                    // Falls back to -1 when the layout manager is not linear or nothing is
                    // visible. The bounds check below then skips every notification, but the
                    // countdowns still decrease.
                    val firstVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
                    val lastVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition() ?: -1

                    binding.mRecyclerView.bindingAdapter.mutable.forEach { item ->
                        if (item is OrderDetailsModel) {
                            orderList.add(item)
                        }
                    }
                    // The index is counted over order rows only, and it is used as the adapter
                    // position in the notification below.
                    orderList.forEachIndexed { index, order ->
                        if (order.status == 1 || order.status == 2) {
                            // Only statuses 1 and 2 count down, and nothing stops the value at
                            // zero. For example, 2 becomes 1 and then 0, and from 0 onward the row
                            // shows statusText in grey instead of the timer.
                            order.countdown -= 1
                            if (firstVisibleItemPosition > -1 &&
                                lastVisibleItemPosition > -1 &&
                                firstVisibleItemPosition <= index &&
                                index <= lastVisibleItemPosition
                            ) {
                                // The "countdown" payload routes to onPayload, which rewrites only
                                // the status text instead of rebinding the whole row.
                                binding.mRecyclerView.bindingAdapter
                                    .notifyItemChanged(index, "countdown")
                            }
                        }
                    }
                }.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding =
            FragmentBillHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyLoadData() {
        // Showing the loading state triggers onRefresh, so the first visible load goes through
        // loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        // The tips view is hidden at the start of every load.
        binding.mTipsLayout.isGone = true
        // The coroutine scope is tied to the refresh layout. The fragment is passed on with it so
        // the loader can reach this fragment's members.
        binding.mPageRefreshLayout.scope {
            WalletLogLoader2.load(this@WalletRecordFragment, this)
        }
    }

    /**
     * Each model class maps to a layout id, and that id is the itemViewType the payload, click and
     * bind branches compare against.
     */
    private fun BindingAdapter.setupRecordItems() {
        addType<OrderDetailsModel>(R.layout.item_withdrawal_record)
        addType<TransferLogModel>(R.layout.item_transfer_record)
        addType<WalletLogModel>(R.layout.item_bill_record)
        addType<TransactionRecord>(R.layout.item_agent_recharge_record)
        onPayload {
            // Other payloads, and payloads on other row layouts, fall through without changing
            // anything.
            if (itemViewType == R.layout.item_withdrawal_record && it.contains("countdown")) {
                val mStatus = findView<AppCompatTextView>(R.id.mStatus)
                val ui = getModel<OrderDetailsModel>()
                if (ui.status == 1 || ui.status == 2) {
                    if (ui.countdown > 0) {
                        // formatDuration receives milliseconds while countdown holds seconds, so
                        // 90 becomes 90000.
                        val timeText = DateUtils.formatDuration(ui.countdown * 1000)
                        // Starts from an empty string, adds the timer icon in place of the "image"
                        // text, then the time, and colours the whole result orange.
                        mStatus.text =
                            "".addSpan("image", CenterImageSpan(context, R.drawable.icon_timer).setDrawableSizeDp(16).setMarginHorizontalDp(4))
                                .addSpan(timeText)
                                .setSpan(ColorSpan(0xFFF47139.toInt()))
                        mStatus.setTextColor(0xFFF47139.toInt())
                    } else {
                        mStatus.text = ui.statusText
                        mStatus.setTextColor(0xFFC1C1C1.toInt())
                    }
                } else {
                    mStatus.text = ui.statusText
                    mStatus.setTextColor(0xFFC1C1C1.toInt())
                }
            }
        }
        // mLayout clicks open the detail dialog only on withdrawal rows. The same id in other
        // layouts is ignored.
        onClick(R.id.mLayout) {
            if (itemViewType == R.layout.item_withdrawal_record) {
                val ui = getModel<OrderDetailsModel>()
                openBillDetailsDialog(ui.orderId)
            }
        }
        // The avatar click handlers each check the layout, because the same view id can appear in
        // more than one row layout.
        onClick(R.id.mFromAvatar) {
            if (itemViewType == R.layout.item_transfer_record) {
                val ui = getModel<TransferLogModel>()
                openUserDetails(ui.fromUser?.userId)
            }
        }
        onClick(R.id.mToAvatar) {
            if (itemViewType == R.layout.item_transfer_record) {
                val ui = getModel<TransferLogModel>()
                openUserDetails(ui.user?.userId)
            }
        }
        onClick(R.id.mAvatar) {
            if (itemViewType == R.layout.item_agent_recharge_record) {
                val ui = getModel<TransactionRecord>()
                openUserDetails(ui.user?.userId)
            }
        }
        // Full bind. The withdrawal status branch repeats the onPayload rules, so both must change
        // together or a payload update will disagree with a full bind.
        onBind {
            when (itemViewType) {
                R.layout.item_withdrawal_record -> {
                    val ui = getModel<OrderDetailsModel>()
                    val binding = getBinding<ItemWithdrawalRecordBinding>()
                    binding.mTitle.text = ui.orderNo
                    binding.mCreateAt.text = ui.createdAt
                    binding.mAmount.text =
                        "%s".format("\$" + ui.price)
                            .addSpan("image", CenterImageSpan(context, R.drawable.ic_icon_crystal).setDrawableSize(16.dp).setMarginHorizontal(4.dp))
                    if (ui.status == 1 || ui.status == 2) {
                        if (ui.countdown > 0) {
                            val timeText = DateUtils.formatDuration(ui.countdown * 1000)
                            binding.mStatus.text =
                                "".addSpan("image", CenterImageSpan(context, R.drawable.icon_timer).setDrawableSize(16.dp).setMarginHorizontal(4.dp))
                                    .addSpan(timeText)
                                    .setSpan(ColorSpan(0xFFF47139.toInt()))
                            binding.mStatus.setTextColor(0xFFF47139.toInt())
                        } else {
                            binding.mStatus.text = ui.statusText
                            binding.mStatus.setTextColor(0xFFC1C1C1.toInt())
                        }
                    } else {
                        binding.mStatus.text = ui.statusText
                        binding.mStatus.setTextColor(0xFFC1C1C1.toInt())
                    }
                }
                R.layout.item_transfer_record -> {
                    val ui = getModel<TransferLogModel>()
                    val binding = getBinding<ItemTransferRecordBinding>()
                    binding.mFromAvatar.setUserAvatar(ui.fromUser?.headimgurl, ui.fromUser?.sex)
                    binding.mFromUserCode.text = StringUtils.getString(R.string.ui_user_code, ui.fromUser?.userCode ?: "")
                    binding.mToAvatar.setUserAvatar(ui.user?.headimgurl, ui.user?.sex)
                    binding.mToUserCode.text = StringUtils.getString(R.string.ui_user_code, ui.user?.userCode ?: "")
                    binding.mCreateAt.text = ui.createdAt
                    val amountText = ui.amount.formatAsAmountWithSeparator()
                    // Type 4 shows a crystal, an arrow and a diamond icon before the amount. Every
                    // other type shows only the diamond. The amount is always prefixed with "+".
                    binding.mAmount.text =
                        if (ui.type == 4) {
                            "".addSpan(
                                "image",
                                CenterImageSpan(context, R.drawable.ic_icon_crystal)
                                    .setDrawableSizeDp(18)
                                    .setMarginHorizontalDp(3)
                            )
                                .addSpan(
                                    "image",
                                    CenterImageSpan(context, R.drawable.icon_arrow)
                                        .setDrawableSizeDp(8)
                                )
                                .addSpan(
                                    "image",
                                    CenterImageSpan(context, R.mipmap.ic_icon_diamond)
                                        .setDrawableSizeDp(18)
                                        .setMarginHorizontalDp(3)
                                )
                                .addSpan("+$amountText")
                        } else {
                            "".addSpan(
                                "image",
                                CenterImageSpan(context, R.mipmap.ic_icon_diamond)
                                    .setDrawableSizeDp(18)
                                    .setMarginHorizontalDp(3)
                            )
                                .addSpan("+$amountText")
                        }
                }
                R.layout.item_bill_record -> {
                    val ui = getModel<WalletLogModel>()
                    val binding = getBinding<ItemBillRecordBinding>()
                    binding.mTitle.text = ui.title
                    binding.mCreateAt.text = ui.createAt
                    // Formatted with 2 decimals. operate 1 means money going out (red, "-"), and
                    // any other value is shown in green with "+".
                    val amountText = ui.amount.formatAsAmountWithSeparator(2)
                    val amountTextSpan =
                        if (ui.operate == 1) {
                            binding.mAmount.setTextColor(0xFFFF6B8B.toInt())
                            "-$amountText"
                        } else {
                            binding.mAmount.setTextColor(0xFF0FDF7E.toInt())
                            "+$amountText"
                        }
                    // Types 1 and 4 share the diamond icon, and 3 and 5 share the crystal icon.
                    // Any unlisted type maps to -1, which leaves the amount without an icon.
                    val imageId =
                        when (ui.type) {
                            1 -> R.mipmap.ic_icon_diamond
                            2 -> R.drawable.ic_icon_gold
                            3 -> R.drawable.ic_icon_crystal
                            4 -> R.mipmap.ic_icon_diamond
                            5 -> R.drawable.ic_icon_crystal
                            10 -> R.mipmap.icon_points
                            else -> -1
                        }
                    binding.mAmount.text =
                        if (imageId != -1) {
                            amountTextSpan.addSpan(
                                "image",
                                CenterImageSpan(context, imageId).setDrawableSize(16.dp).setMarginHorizontal(4.dp)
                            )
                        } else {
                            amountTextSpan
                        }
                }
                R.layout.item_agent_recharge_record -> {
                    val ui = getModel<TransactionRecord>()
                    val binding = getBinding<ItemAgentRechargeRecordBinding>()
                    binding.mAvatar.setUserAvatar(ui.user?.headimgurl, ui.user?.sex)
                    binding.mNickname.text = ui.user?.nickname
                    binding.mCountry.setIcon(ui.user?.country?.icon)
                    binding.mUserCode.text = StringUtils.getString(R.string.ui_user_code, ui.user?.userCode)
                    binding.mCreateAt.text = ui.createdAt
                    val amountText = ui.amount.formatAsAmountWithSeparator()
                    binding.mAmount.text =
                        "%s".format("+$amountText")
                            .addSpan("image", CenterImageSpan(context, R.mipmap.ic_icon_diamond).setDrawableSize(16.dp).setMarginHorizontal(4.dp))
                }
            }
        }
    }

    /**
     * The binding parameter is the fragment's binding. The row binding declared inside onBind
     * shadows it only within that block.
     */
    private fun RecyclerView.setupTabList(binding: FragmentBillHistoryBinding): BindingAdapter {
        return this.setup {
            addType<Pair<String, String>>(R.layout.item_bill_record_tab)
            onBind {
                val ui = getModel<Pair<String, String>>()
                val binding = getBinding<ItemBillRecordTabBinding>()
                binding.mTabItem.text = ui.second
                // Only the row at selectedIndex is drawn as selected.
                binding.mTabItem.isSelected = modelPosition == selectedIndex
            }
            onClick(R.id.mTabItem) {
                // The old position is kept so that both the old and the new tab rebind. Clicking
                // the tab that is already selected still reloads.
                val temp = selectedIndex
                selectedIndex = modelPosition
                notifyItemChanged(temp)
                notifyItemChanged(selectedIndex)
                filter = getModel<Pair<String, String>>().first
                // The reload goes through showLoading, which triggers onRefresh and therefore
                // loadData with the new filter.
                binding.mPageRefreshLayout.showLoading()
            }
        }
    }

    private fun openBillDetailsDialog(orderId: String?) {
        // Returns without showing anything when the fragment has no activity.
        val manager = activity?.supportFragmentManager ?: return
        WithdrawOrderDetailDialog()
            .apply {
                // A null order id is passed to the dialog as an empty string.
                this.orderId = orderId.orEmpty()
            }
            .showBottom(manager)
    }

    private fun openUserDetails(userId: String?) {
        // Null or blank ids open nothing, so avatars of missing users do nothing when tapped.
        if (userId.isNullOrBlank()) {
            return
        }
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Replaces the row with the same orderId in place. A null order, or one not found in the list,
     * is ignored.
     */
    internal fun updateOrder(order: OrderDetailsModel?) {
        if (order == null) {
            return
        }
        val index =
            binding.mRecyclerView.bindingAdapter.mutable
                .indexOfFirst {
                    it is OrderDetailsModel &&
                        it.orderId == order.orderId
                }
        if (index >= 0) {
            binding.mRecyclerView.bindingAdapter.mutable[index] = order
            // Notified without a payload, so every field of the row rebinds from the new model,
            // not just the countdown.
            binding.mRecyclerView.bindingAdapter.notifyItemChanged(index)
        }
    }

    override fun onDestroy() {
        // The ticker is stopped before destruction so it does not keep reading the binding and
        // adapter afterwards.
        interval?.cancel()
        super.onDestroy()
    }

    /**
     * Construction by type is left entirely to TypedFragmentFactory.
     */
    companion object { fun getInstance(type: String) = TypedFragmentFactory.getInstance(type) }
}
